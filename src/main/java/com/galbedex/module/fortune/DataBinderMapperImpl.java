/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * translated through LAYOUT_IDS into a small local number from 1 to 12. A switch on that number
 * then checks the root view's tag against the expected "layout/<name>_0" string, and only then
 * builds the matching binding. getLayoutId runs the other way, from tag to layout resource, and
 * convertBrIdToString names the two binding variable ids. collectDependencies hands back three
 * more mappers so layouts from other libraries resolve as well.
 */
package com.galbedex.module.fortune;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.fortune.binding.ActivityFortuneBinding;
import com.galbedex.module.fortune.binding.ActivityGpAddUserBinding;
import com.galbedex.module.fortune.binding.AnimalContentBindingImpl;
import com.galbedex.module.fortune.binding.ConstellationContentBindingImpl;
import com.galbedex.module.fortune.binding.DialogSelectAnimalBinding;
import com.galbedex.module.fortune.binding.FortuneAdItemBinding;
import com.galbedex.module.fortune.binding.FortuneLineItemBinding;
import com.galbedex.module.fortune.binding.FragmentFortuneUserInfoBinding;
import com.galbedex.module.fortune.binding.FragmentMainFortuneBinding2;
import com.galbedex.module.fortune.binding.GpUserManagerItemBindingImpl;
import com.galbedex.module.fortune.binding.ProductionItemBindingImpl;
import com.galbedex.module.fortune.binding.ToolbarRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id and valued by the LAYOUT_ constants below; sized for the twelve
   * entries put in the static block.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFORTUNE = 1;

  private static final int LAYOUT_ACTIVITYGPADDUSER = 2;

  private static final int LAYOUT_DIALOGSELECTANIMAL = 3;

  private static final int LAYOUT_FRAGMENTFORTUNEUSERINFO = 4;

  private static final int LAYOUT_FRAGMENTMAINFORTUNE = 5;

  private static final int LAYOUT_FRAGMENTSM6FORTUNE = 6;

  private static final int LAYOUT_ITEMGPUSERMANAGER = 7;

  private static final int LAYOUT_ITEMSM6FORTUNEANIMALCONTENT = 8;

  private static final int LAYOUT_ITEMSM6FORTUNECONSTELLATIONCONTENT = 9;

  private static final int LAYOUT_ITEMSM6FORTUNEPRODUCTION = 10;

  private static final int LAYOUT_ITEMSM6FORTUNEREAL = 11;

  private static final int LAYOUT_ITEMSM6FORTUNEREAL2 = 12;

  static {
    // Each layout must appear here, appear in InnerLayoutIdLookup, and have a case in
    // getDataBinder; a layout added to only some of these resolves in one direction but not the
    // other.
    LAYOUT_IDS.put(R.layout.activity_fortune, LAYOUT_ACTIVITYFORTUNE);
    LAYOUT_IDS.put(R.layout.activity_gp_add_user, LAYOUT_ACTIVITYGPADDUSER);
    LAYOUT_IDS.put(R.layout.dialog_select_animal, LAYOUT_DIALOGSELECTANIMAL);
    LAYOUT_IDS.put(R.layout.fragment_fortune_user_info, LAYOUT_FRAGMENTFORTUNEUSERINFO);
    LAYOUT_IDS.put(R.layout.fragment_main_fortune, LAYOUT_FRAGMENTMAINFORTUNE);
    LAYOUT_IDS.put(R.layout.fragment_sm6_fortune, LAYOUT_FRAGMENTSM6FORTUNE);
    LAYOUT_IDS.put(R.layout.item_gp_user_manager, LAYOUT_ITEMGPUSERMANAGER);
    LAYOUT_IDS.put(R.layout.item_sm6_fortune_animal_content, LAYOUT_ITEMSM6FORTUNEANIMALCONTENT);
    LAYOUT_IDS.put(R.layout.item_sm6_fortune_constellation_content, LAYOUT_ITEMSM6FORTUNECONSTELLATIONCONTENT);
    LAYOUT_IDS.put(R.layout.item_sm6_fortune_production, LAYOUT_ITEMSM6FORTUNEPRODUCTION);
    LAYOUT_IDS.put(R.layout.item_sm6_fortune_real, LAYOUT_ITEMSM6FORTUNEREAL);
    LAYOUT_IDS.put(R.layout.item_sm6_fortune_real_2, LAYOUT_ITEMSM6FORTUNEREAL2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the entries cover the
    // data-binding base adapters and the mappers of two other libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_fortune maps to 1, so the view's tag must equal
    // "layout/activity_fortune_0" and an ActivityFortuneBinding is returned. A layout id from
    // another module maps to 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORTUNE: {
          if ("layout/activity_fortune_0".equals(tag)) {
            return new ActivityFortuneBinding(component, view);
          }
          // A tag that is present but different is rejected with an exception rather than bound to
          // the wrong class.
          throw new IllegalArgumentException("The tag for activity_fortune is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPADDUSER: {
          if ("layout/activity_gp_add_user_0".equals(tag)) {
            return new ActivityGpAddUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gp_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTANIMAL: {
          if ("layout/dialog_select_animal_0".equals(tag)) {
            return new DialogSelectAnimalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_animal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTUNEUSERINFO: {
          if ("layout/fragment_fortune_user_info_0".equals(tag)) {
            return new FragmentFortuneUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune_user_info is invalid. Received: " + tag);
        }
        // Several binding classes do not follow their layout names. This one yields
        // FragmentMainFortuneBinding2, fragment_sm6_fortune yields ToolbarRecyclerBindingImpl, and
        // the two item_sm6_fortune_real layouts yield FortuneLineItemBinding and
        // FortuneAdItemBinding, so check this switch when renaming either side.
        case  LAYOUT_FRAGMENTMAINFORTUNE: {
          if ("layout/fragment_main_fortune_0".equals(tag)) {
            return new FragmentMainFortuneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_fortune is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSM6FORTUNE: {
          if ("layout/fragment_sm6_fortune_0".equals(tag)) {
            return new ToolbarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sm6_fortune is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGPUSERMANAGER: {
          if ("layout/item_gp_user_manager_0".equals(tag)) {
            return new GpUserManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gp_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSM6FORTUNEANIMALCONTENT: {
          if ("layout/item_sm6_fortune_animal_content_0".equals(tag)) {
            return new AnimalContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sm6_fortune_animal_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSM6FORTUNECONSTELLATIONCONTENT: {
          if ("layout/item_sm6_fortune_constellation_content_0".equals(tag)) {
            return new ConstellationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sm6_fortune_constellation_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSM6FORTUNEPRODUCTION: {
          if ("layout/item_sm6_fortune_production_0".equals(tag)) {
            return new ProductionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sm6_fortune_production is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSM6FORTUNEREAL: {
          if ("layout/item_sm6_fortune_real_0".equals(tag)) {
            return new FortuneLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sm6_fortune_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSM6FORTUNEREAL2: {
          if ("layout/item_sm6_fortune_real_2_0".equals(tag)) {
            return new FortuneAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sm6_fortune_real_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in LAYOUT_IDS, since every local number from 1 to 12 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks an unknown layout elsewhere in
    // this class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
  // Returns null for any id other than 0 or 1, since SparseArray.get yields null for a missing
  // key.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder classes: their static blocks run on first use of sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of LAYOUT_IDS, from tag string to layout resource id for the same twelve layouts.
     * For example, "layout/item_gp_user_manager_0" gives R.layout.item_gp_user_manager.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_fortune_0", com.galbedex.module.fortune.R.layout.activity_fortune);
      sKeys.put("layout/activity_gp_add_user_0", com.galbedex.module.fortune.R.layout.activity_gp_add_user);
      sKeys.put("layout/dialog_select_animal_0", com.galbedex.module.fortune.R.layout.dialog_select_animal);
      sKeys.put("layout/fragment_fortune_user_info_0", com.galbedex.module.fortune.R.layout.fragment_fortune_user_info);
      sKeys.put("layout/fragment_main_fortune_0", com.galbedex.module.fortune.R.layout.fragment_main_fortune);
      sKeys.put("layout/fragment_sm6_fortune_0", com.galbedex.module.fortune.R.layout.fragment_sm6_fortune);
      sKeys.put("layout/item_gp_user_manager_0", com.galbedex.module.fortune.R.layout.item_gp_user_manager);
      sKeys.put("layout/item_sm6_fortune_animal_content_0", com.galbedex.module.fortune.R.layout.item_sm6_fortune_animal_content);
      sKeys.put("layout/item_sm6_fortune_constellation_content_0", com.galbedex.module.fortune.R.layout.item_sm6_fortune_constellation_content);
      sKeys.put("layout/item_sm6_fortune_production_0", com.galbedex.module.fortune.R.layout.item_sm6_fortune_production);
      sKeys.put("layout/item_sm6_fortune_real_0", com.galbedex.module.fortune.R.layout.item_sm6_fortune_real);
      sKeys.put("layout/item_sm6_fortune_real_2_0", com.galbedex.module.fortune.R.layout.item_sm6_fortune_real_2);
    }
  }
}
