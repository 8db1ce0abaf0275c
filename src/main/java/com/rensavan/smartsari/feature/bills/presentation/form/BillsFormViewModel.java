/*
 * Holds the state behind the bills form screen: a ViewState carrying one error flag, the
 * collaborators handed to the constructor, and three LiveData streams for an error flag, the
 * product fields and the form's field values. Two FormGeneratorHost objects, viewStateSource and
 * externalData, expose those same three LiveData objects together with the view model's coroutine
 * scope. A form generator can therefore observe the streams and launch work that is cancelled when
 * the view model is cleared. Both hosts read the LiveData fields while the view model is being
 * built, so those fields must be declared before the hosts.
 */
package com.rensavan.smartsari.feature.bills.presentation.form;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.state2.BillsDataSource;
import app.state2.StateHolder;

import kotlin.jvm.internal.Intrinsics;

import app.event.EventBridge;

import java.util.List;
import java.util.Map;

import app.data.ledger.TransactionDetails;

import kotlinx.coroutines.CoroutineScope;

import app.bills.dto.ProductField;

import app.form.FormValidator;

import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.viewmodel.StateViewModel;

import app.form.generator.FormGeneratorHost;
import app.form.generator.FormGeneratorViewModel;

import kotlin.coroutines.CoroutineContext;

import app.biller.BillerViewModel;

public final class BillsFormViewModel extends StateViewModel<BillsFormViewModel.ViewState> {

    public final CoroutineContext billsUseCaseDispatcher;
    public final CoroutineContext ioDispatcher;
    public final BillerViewModel billsUseCase;
    public final FormGeneratorViewModel formRepository;
    public final BillsDataSource billsDataSource;
    public final FormValidator formValidator;
    /** The navigator the header's change action opens the biller list of navigationArgument (the category code) by. */
    public final FormValidator navigator;
    public String navigationArgument = "";
    public final StateHolder billsRepository;
    public final ScreenRoute configKey = ScreenRoutes.billsForm;
    /**
     * Stays null until a caller assigns it, and reading it through getHeaderSectionParam before
     * then throws.
     */
    public TransactionDetails headerSectionParam;
    public String lastInput = "";
    public int retryCount;
    public long lastUpdatedTime;

    /**
     * Backing streams for the form: the product fields, string-keyed field values and an error
     * flag. Each is created with no value, so observers receive nothing until something sets or
     * posts one.
     */
    public final MutableLiveData<List<ProductField>> productsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> formValuesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isErrorLiveData = new MutableLiveData<>();
    /**
     * isErrorState is this same object typed as read-only LiveData, so outside code can observe
     * errorState through it but cannot set it. It is separate from isErrorLiveData.
     */
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public final LiveData<Boolean> isErrorState = errorState;

    public BillsFormViewModel(
            CoroutineContext useCaseDispatcher,
            CoroutineContext ioDispatcher,
            BillerViewModel billsUseCase,
            FormGeneratorViewModel formRepository,
            BillsDataSource billsDataSource,
            StateHolder billsRepository,
            FormValidator formValidator
    ) {
        // The screen starts from the no-argument ViewState, whose isError is false.
        super(new ViewState());
        this.billsUseCaseDispatcher = useCaseDispatcher;
        this.ioDispatcher = ioDispatcher;
        this.billsUseCase = billsUseCase;
        this.formRepository = formRepository;
        this.billsDataSource = billsDataSource;
        this.billsRepository = billsRepository;
        this.formValidator = formValidator;
        // navigator and formValidator end up as the same object, because both are assigned from
        // the one constructor argument.
        this.navigator = formValidator;
    }

    /**
     * Returns the field, or throws Kotlin's UninitializedPropertyAccessException naming
     * headerSectionParam while it is still null, so callers must assign it first.
     */
    public final TransactionDetails getHeaderSectionParam() {
        TransactionDetails headerSectionParam = this.headerSectionParam;
        if (headerSectionParam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionParam");
            throw null;
        }
        return headerSectionParam;
    }

    /**
     * The scope and the LiveData references are captured once, while the view model is built. The
     * three LiveData fields are already set at that point because field initializers run in
     * declaration order, so moving them below this line would capture null.
     */
    public final FormGeneratorHost viewStateSource = new FormGeneratorHost() {

        public final CoroutineScope scope = ViewModelKt.getViewModelScope(BillsFormViewModel.this);
        public final LiveData<Boolean> isErrorLiveData = BillsFormViewModel.this.isErrorLiveData;
        public final LiveData<List<ProductField>> productsLiveData = BillsFormViewModel.this.productsLiveData;
        public final LiveData<Map<String, String>> formValuesLiveData = BillsFormViewModel.this.formValuesLiveData;

        @Override
        public CoroutineScope getStateFlow() {
            return this.scope;
        }
    };

    /**
     * Immutable screen state with one flag. Equality and hashing use only isError.
     */
    public static final class ViewState implements EventBridge {
        public final boolean isError;

        /**
         * The int is a bit mask: when bit 0 is set, the passed flag is ignored and false is used.
         * For example ViewState(true, 1) gives isError false, while ViewState(true, 0) gives true.
         */
        public ViewState(boolean z, int i) {
            if ((i & 1) != 0) {
                z = false;
            }
            this.isError = z;
        }

        public ViewState() {
            this(false, 1);
        }

        public ViewState(boolean z) {
            this.isError = z;
        }

        public boolean equals(Object z) {
            if (this == z) {
                return true;
            }
            if (!(z instanceof ViewState)) {
                return false;
            }
            return this.isError == ((ViewState) z).isError;
        }

        /**
         * Gives 1 for true and 0 for false, which matches equals, so two states with the same flag
         * hash alike.
         */
        public int hashCode() {
            boolean z = this.isError;
            if (z) {
                return 1;
            }
            return (z ? 1 : 0);
        }

        public String toString() {
            return "ViewState(isError=" + this.isError + ")";
        }
    }

    /**
     * The form's inputs the form generator section follows: the loading flag, the biller's fields
     * and the inquiry's field errors (the fragment adds each as a source of the section).
     */
    public final class FormInputs implements FormGeneratorHost {
        /**
         * These point at the same LiveData objects as viewStateSource, so both hosts see the same
         * values.
         */
        public final LiveData<Boolean> primarySource = isErrorLiveData;
        public final LiveData<List<ProductField>> secondarySource = productsLiveData;
        public final LiveData<Map<String, String>> tertiarySource = formValuesLiveData;

        @Override
        public CoroutineScope getStateFlow() {
            // Unlike viewStateSource, this host looks up the scope on every call instead of
            // holding it in a field.
            return ViewModelKt.getViewModelScope(BillsFormViewModel.this);
        }
    }

    /**
     * Created after the LiveData fields, which FormInputs reads during its own construction.
     */
    public final FormInputs externalData = new FormInputs();
}
