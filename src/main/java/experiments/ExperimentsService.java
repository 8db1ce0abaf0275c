package experiments;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The A/B experiments service.
 */
public interface ExperimentsService {

    /** The variant the backend assigns for the experiment (data() is its value). */
    @POST("/splitter/experiments/{name}")
    Object getExperiment(@Path("name") String experimentName, @Body ExperimentRequest params,
                         Continuation<? super NetworkResponse<ExperimentResponse>> continuation);

    /**
     * Scores the metrics of one variant; only success or the error message is read. The body is
     * declared Object so Gson writes the runtime class's fields (a Params' metric and value).
     */
    @POST("/splitter/experiments/{name}/variants/{variant}/metrics")
    Object scoreTheMetrics(@Path("name") String experimentName, @Path("variant") String variant,
                           @Body Object metrics, Continuation<? super NetworkResponse<Object>> continuation);

    /** One variant of an experiment. */
    interface Variant {
    }

    /** A metric scored for an experiment (name and value), sent with fetchWithCallback. */
    final class Params implements Variant {
        public final String metric;
        public final long value;

        public Params(String metric, long value) {
            this.metric = metric;
            this.value = value;
        }
    }

    /** The body of getExperiment: the variant the user already has, if any. */
    final class ExperimentRequest {
        public String variant;

        public String getVariant() {
            return variant;
        }

        public void setVariant(String variant) {
            this.variant = variant;
        }
    }

    /** The answer of getExperiment. */
    final class ExperimentResponse {
        public String data;

        public String data() {
            return data;
        }
    }
}
