package com.rensavan.smartsari.feature.pricelist.presentation;

import adapters.TutorialsAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.LineItem;
import app.payment.Product;
import app.ui.ViewClickListener;
import app.ui.component.StatefulContainerComponent;

import com.rensavan.smartsari.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind 0 (price list state) branch of DelegatingCallback (app.ui), moved here unchanged so
 * the dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onEvent(Object target, Object obj) {
                PriceListFragment fragment = (PriceListFragment) target;
                PriceListViewModel.PriceListState priceListState = (PriceListViewModel.PriceListState) obj;
                int i3 = PriceListFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean z = true;
                // The first-render path runs only when both indices are -1.
                if (priceListState.expandedIndex != -1 || priceListState.collapsedIndex != -1) {
                    z = false;
                }
                // The title and the action label depend on login state and on kycStatus being
                // exactly verified. A logged-in, verified user gets a single-space action label.
                boolean f = Intrinsics.areEqual(priceListState.kycStatus, "verified");
                String string;
                String stringExpression;
                if (priceListState.isLoggedIn && f) {
                    string = fragment.getString(R.string.shared_res_price_list);
                    stringExpression = "getString(R.string.shared_res_price_list)";
                } else {
                    string = fragment.getString(R.string.shared_res_buy_eload);
                    stringExpression = "getString(R.string.shared_res_buy_eload)";
                }
                Intrinsics.checkNotNullExpressionValue(string, stringExpression);
                String string4;
                if (!priceListState.isLoggedIn) {
                    string4 = fragment.getString(R.string.shared_res_register_now);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_register_now)");
                } else if (f) {
                    string4 = " ";
                } else {
                    string4 = fragment.getString(R.string.shared_res_verify_now);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_verify_now)");
                }
                StatefulContainerComponent navBarView = fragment.component;
                if (navBarView != null) {
                    // The nav bar state is updated before any list rendering, on both paths.
                    navBarView.updateState(new ViewClickListener(string, string4, fragment));
                    if (z) {
                        fragment.renderSubcategories(priceListState);
                        // On first render, the first entry is expanded only if denomination items
                        // exist.
                        if (!priceListState.denomItems.isEmpty()) {
                            ((PriceListViewModel) fragment.getViewModel()).setExpandedIndex(0, true);
                        }
                    } else {
                        // Falls back to the first subcategory when the expanded index is out of
                        // range.
                        Product expandedProduct = CollectionsKt.getOrNull(priceListState.subcategories, priceListState.expandedIndex);
                        Integer subcategoryId = expandedProduct != null ? expandedProduct.getId() : null;
                        if (subcategoryId == null) {
                            Product firstProduct = CollectionsKt.firstOrNull(priceListState.subcategories);
                            subcategoryId = firstProduct != null ? firstProduct.getId() : null;
                        }
                        // Without a usable subcategory id, or without items loaded for it, the
                        // method reloads and renders nothing.
                        if (subcategoryId == null || !priceListState.denomItems.containsKey(subcategoryId)) {
                            ((PriceListViewModel) fragment.getViewModel()).reload();
                            return;
                        }
                        int i4 = priceListState.collapsedIndex;
                        if (i4 > -1) {
                            Map<Integer, List<LineItem>> map = priceListState.denomItems;
                            Product collapsedProduct = CollectionsKt.getOrNull(priceListState.subcategories, i4);
                            List<LineItem> list = map.get(collapsedProduct != null ? Integer.valueOf(collapsedProduct.getId()) : null);
                            // The range size counts one extra row when the list is non-empty. For
                            // example, 3 items give size 4; 0 items give 0.
                            int size = list == null ? 0 : list.size();
                            if (size > 0) {
                                size++;
                            }
                            TutorialsAdapter countAdapter = fragment.adapter;
                            int itemCount = countAdapter == null ? 0 : countAdapter.h();
                            int i5 = priceListState.collapsedIndex;
                            // Range and item notifications are sent only when the adapter has more
                            // rows than collapsedIndex.
                            if (itemCount > i5) {
                                TutorialsAdapter rangeAdapter = fragment.adapter;
                                if (rangeAdapter != null) {
                                    // The range starts just after the collapsed row. For example,
                                    // collapsedIndex 2 with 3 items notifies from row 3 for 4
                                    // rows.
                                    rangeAdapter.notifier.notifyRange(i5 + 1, size);
                                }
                                RecyclerView.e_2 changedAdapter = fragment.adapter;
                                if (changedAdapter != null) {
                                    changedAdapter.Z(priceListState.collapsedIndex);
                                }
                            }
                        }
                        fragment.renderDenomItems(priceListState);
                        return;
                    }
                    return;
                }
                // A null component never returns normally; the method ends by throwing.
                Intrinsics.throwUninitializedPropertyAccessException("navBarView");
                throw null;
    }
}
