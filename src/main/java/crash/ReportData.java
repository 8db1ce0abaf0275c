package crash;

/** A crash report kept until it is sent. */
public final class ReportData {
}
