package com.rensavan.smartsari.feature.account.presentation.register;

import app.account.usecase.OwnerHolder;

import app.help.model.BusinessType;

import kotlin.collections.EmptyList;

import execution.ExecutionContext;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.StateViewModel;

import app.event.EventBridge;

/**
 * State holder whose state is the list of business types. It starts with an empty list.
 */
public final class BusinessTypeViewModel extends StateViewModel<BusinessTypeViewModel.ViewState> {

    public final OwnerHolder repository;

    public final ExecutionContext tracker;

    public BusinessTypeViewModel(OwnerHolder repository, ExecutionContext tracker) {
        // Mask 1 has bit 0 set, so the null list is ignored and the first state holds the empty
        // list.
        super(new ViewState(null, 1));
        this.repository = repository;
        this.tracker = tracker;
    }

    public static final class ViewState implements EventBridge {

        public final List<BusinessType> businessTypes;

        /**
         * Default state with an empty list.
         */
        public ViewState() {
            businessTypes = (List) EmptyList.INSTANCE;
        }

        // Bit 0 of mask selects the empty list instead of the given one.
        public ViewState(List list, int mask) {
            List value;
            // With bit 0 clear, the given list is used as is and must not be null, or the check
            // below throws.
            if ((mask & 1) != 0) {
                value = (List) EmptyList.INSTANCE;
            } else {
                value = list;
            }
            Intrinsics.checkNotNullParameter(value, "businessTypes");
            businessTypes = value;
        }

        public ViewState(List<BusinessType> businessTypes) {
            this.businessTypes = businessTypes;
        }

        /**
         * States are equal when their lists are equal, which matches hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewState)) return false;
            ViewState that = (ViewState) other;
            if (Intrinsics.areEqual(this.businessTypes, that.businessTypes))
                return true;
            return false;
        }

        @Override
        public int hashCode() {
            int result;
            result = businessTypes.hashCode();
            return result;
        }

        @Override
        public String toString() {
            Object value;
            value = businessTypes;
            return "ViewState(businessTypes=" + value + ')';
        }
    }

}
