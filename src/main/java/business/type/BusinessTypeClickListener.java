package business.type;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.help.model.BusinessType;
import app.provider.NavControllerHelper;

import kotlin.Pair;
import kotlin.Unit;

import ext.AndroidExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a business row. It passes the chosen type back to the previous screen and
 * leaves.
 */
public final class BusinessTypeClickListener extends Lambda implements Function1 {

  public final BusinessTypeAdapter adapter;
  public final BusinessType businessType;

  public BusinessTypeClickListener(BusinessTypeAdapter adapter, BusinessType businessType) {
    super(1);
    this.adapter = adapter;
    this.businessType = businessType;
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((View) o, "it");
    // The result goes through the parent fragment manager, so the listener for "business_type"
    // must be registered there.
    FragmentManager parentFragmentManager = adapter.fragment.getParentFragmentManager();
    Unit result = Unit.INSTANCE;

    // The bundle carries id, name and description under these exact keys. Receivers read it by the
    // same names.
    Pair[] pairArray = new Pair[3];
    Integer id = businessType.getId();
    pairArray[0] = new Pair<String, Integer>("id", id);
    String name = businessType.getName();
    pairArray[1] = new Pair<String, String>("name", name);
    String description = businessType.getDescription();
    pairArray[2] = new Pair<String, String>("description", description);

    // The result is set before navigateUp, so it is already stored when the previous screen comes
    // back.
    parentFragmentManager.setFragmentResult("business_type", AndroidExtensions.toBundle(pairArray));
    NavControllerHelper.getNavController(adapter.fragment).navigateUp();

    return result;
  }
}
