/*
 * Maps this module's data-binding layouts to their binding classes for androidx data binding.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the single tag
 * expected for that layout before constructing the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns binding variable ids into names through BrIdLookup. Layouts and ids this class does not
 * list yield null or 0.
 */
package com.seldelix.new_tool_152;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivityMainBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivityReckonBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivityReckonShowBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivitySettingBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivitySettingChangeBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivitySettingRecordBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivityWriteAddBindingImpl;
import com.seldelix.new_tool_152.databinding.ActivityWriteListBindingImpl;
import com.seldelix.new_tool_152.databinding.DialogDatePickerBindingImpl;
import com.seldelix.new_tool_152.databinding.FraMain01BindingImpl;
import com.seldelix.new_tool_152.databinding.FraMain02BindingImpl;
import com.seldelix.new_tool_152.databinding.FraMain03BindingImpl;
import com.seldelix.new_tool_152.databinding.FraMainMyBindingImpl;
import com.seldelix.new_tool_152.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_tool_152.databinding.RecItemRecordBindingImpl;
import com.seldelix.new_tool_152.databinding.RecItemWriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups read static tables filled once at class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 with no gaps. 0 stays free because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRECKON = 3;

  private static final int LAYOUT_ACTIVITYRECKONSHOW = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSETTINGCHANGE = 6;

  private static final int LAYOUT_ACTIVITYSETTINGRECORD = 7;

  private static final int LAYOUT_ACTIVITYWRITEADD = 8;

  private static final int LAYOUT_ACTIVITYWRITELIST = 9;

  private static final int LAYOUT_DIALOGDATEPICKER = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_LAYOUTTITLE = 15;

  private static final int LAYOUT_RECITEMRECORD = 16;

  private static final int LAYOUT_RECITEMWRITE = 17;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants as the value; the initial capacity
   * matches the 17 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout must appear here, in InnerLayoutIdLookup and in the switch of getDataBinder.
    // Adding it to only some of these makes it resolvable in one direction but not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reckon, LAYOUT_ACTIVITYRECKON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reckon_show, LAYOUT_ACTIVITYRECKONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_change, LAYOUT_ACTIVITYSETTINGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_record, LAYOUT_ACTIVITYSETTINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_add, LAYOUT_ACTIVITYWRITEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_list, LAYOUT_ACTIVITYWRITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_record, LAYOUT_RECITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_write, LAYOUT_RECITEMWRITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the data binding base adapters mapper and one from
    // another library package. Each covers layouts and variable ids outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not present, so any id outside 0 to 3 comes
    // back as null.
    return BrIdLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact layout/<name>_0 string listed for that layout. It is compared
      // with equals, so a different object type or suffix fails.
      final Object tag = view.getTag();
      // A null tag throws instead of returning null, so a view of the wrong kind is reported as
      // soon as binding is attempted.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact tag match builds the binding, and any
        // other tag throws IllegalArgumentException that quotes the received tag.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECKON: {
          if ("layout/activity_reckon_0".equals(tag)) {
            return new ActivityReckonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reckon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECKONSHOW: {
          if ("layout/activity_reckon_show_0".equals(tag)) {
            return new ActivityReckonShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reckon_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCHANGE: {
          if ("layout/activity_setting_change_0".equals(tag)) {
            return new ActivitySettingChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_change is invalid. Received: " + tag);
        }
        // The setting layouts differ only in name; activity_setting, activity_setting_change and
        // activity_setting_record each need their own tag, and none accepts another's.
        case  LAYOUT_ACTIVITYSETTINGRECORD: {
          if ("layout/activity_setting_record_0".equals(tag)) {
            return new ActivitySettingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEADD: {
          if ("layout/activity_write_add_0".equals(tag)) {
            return new ActivityWriteAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITELIST: {
          if ("layout/activity_write_list_0".equals(tag)) {
            return new ActivityWriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_list is invalid. Received: " + tag);
        }
        // The dialog layout is bound the same way as the activity layouts, so its inflated root
        // must also carry its own tag.
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fra_main_01 maps to local id 11, so a view tagged
        // layout/fra_main_01_0 returns FraMain01BindingImpl, while the same view tagged
        // layout/fra_main_02_0 throws here.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        // layout_title is handled like any other entry; a view tagged for a different layout but
        // passed with this id still throws.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMRECORD: {
          if ("layout/rec_item_record_0".equals(tag)) {
            return new RecItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_record is invalid. Received: " + tag);
        }
        // Last of the 17 cases; the switch has no default because the table can only produce 1 to
        // 17.
        case  LAYOUT_RECITEMWRITE: {
          if ("layout/rec_item_write_0".equals(tag)) {
            return new RecItemWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_write is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it still requires a tag on the first view, but no case builds a binding
    // from several views, so the result is null whenever nothing is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a tag that is not a key returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the switch in getDataBinder, from tag string to R.layout id. It sits in its own
   * nested class, so the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys must match, character for character, the tag strings compared in getDataBinder; a
      // mismatch makes getLayoutId return 0 for that layout.
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_reckon_0", R.layout.activity_reckon);
      sKeys.put("layout/activity_reckon_show_0", R.layout.activity_reckon_show);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_change_0", R.layout.activity_setting_change);
      sKeys.put("layout/activity_setting_record_0", R.layout.activity_setting_record);
      sKeys.put("layout/activity_write_add_0", R.layout.activity_write_add);
      sKeys.put("layout/activity_write_list_0", R.layout.activity_write_list);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/rec_item_record_0", R.layout.rec_item_record);
      sKeys.put("layout/rec_item_write_0", R.layout.rec_item_write);
    }
  }

  /**
   * Maps binding variable ids 0 to 3 to their names; the capacity of 4 matches those entries.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // _all at 0 is the data binding catch-all id used when every property is notified at once.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "titleRight");
      brNames.put(3, "titleStr");
    }
  }
}
