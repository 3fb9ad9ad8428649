/*
 * Maps this module's 29 layout resources to their binding classes. A static SparseIntArray turns
 * each R.layout id into a local constant from 1 to 29. getDataBinder uses that constant to choose
 * a switch case, checks that the root view's tag equals the string expected for that layout, and
 * constructs the matching BindingImpl around the view. getLayoutId goes the other way, from a tag
 * string back to an R.layout id through a HashMap, and convertBrIdToString turns small
 * binding-variable ids into names. collectDependencies hands back the library's base-adapters
 * mapper as this mapper's one dependency.
 */
package com.fentador.zhzyj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.databinding.ActivityAboutBindingImpl;
import com.fentador.zhzyj.databinding.ActivityChangePhoneBindingImpl;
import com.fentador.zhzyj.databinding.ActivityChoiceOrganizationBindingImpl;
import com.fentador.zhzyj.databinding.ActivityFileBindingImpl;
import com.fentador.zhzyj.databinding.ActivityFingerprintLoginBindingImpl;
import com.fentador.zhzyj.databinding.ActivityInfoBindingImpl;
import com.fentador.zhzyj.databinding.ActivityLoginBindingImpl;
import com.fentador.zhzyj.databinding.ActivityMainBindingImpl;
import com.fentador.zhzyj.databinding.ActivityNewsInfoBindingImpl;
import com.fentador.zhzyj.databinding.ActivityNoticeBindingImpl;
import com.fentador.zhzyj.databinding.ActivityPictureBindingImpl;
import com.fentador.zhzyj.databinding.ActivitySearchBindingImpl;
import com.fentador.zhzyj.databinding.ActivitySecurityCenterBindingImpl;
import com.fentador.zhzyj.databinding.ActivitySetUpBindingImpl;
import com.fentador.zhzyj.databinding.ActivitySwitchBindingImpl;
import com.fentador.zhzyj.databinding.ActivityUpdatePasswordBindingImpl;
import com.fentador.zhzyj.databinding.ActivityUserInfoBindingImpl;
import com.fentador.zhzyj.databinding.ActivityVPNInfoBindingImpl;
import com.fentador.zhzyj.databinding.ActivityVideoBindingImpl;
import com.fentador.zhzyj.databinding.ActivityVpnLoginBindingImpl;
import com.fentador.zhzyj.databinding.ActivityWebBindingImpl;
import com.fentador.zhzyj.databinding.FragmentColumnBindingImpl;
import com.fentador.zhzyj.databinding.FragmentFileBindingImpl;
import com.fentador.zhzyj.databinding.FragmentHomeBindingImpl;
import com.fentador.zhzyj.databinding.FragmentMailListBindingImpl;
import com.fentador.zhzyj.databinding.FragmentMyBindingImpl;
import com.fentador.zhzyj.databinding.FragmentNewsBindingImpl;
import com.fentador.zhzyj.databinding.FragmentPictureBindingImpl;
import com.fentador.zhzyj.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout that
   * does not belong to this mapper. A new constant must be positive and distinct, or its layout
   * would be skipped or would share a switch case with another layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHOICEORGANIZATION = 3;

  private static final int LAYOUT_ACTIVITYFILE = 4;

  private static final int LAYOUT_ACTIVITYFINGERPRINTLOGIN = 5;

  private static final int LAYOUT_ACTIVITYINFO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWSINFO = 9;

  private static final int LAYOUT_ACTIVITYNOTICE = 10;

  private static final int LAYOUT_ACTIVITYPICTURE = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 13;

  private static final int LAYOUT_ACTIVITYSETUP = 14;

  private static final int LAYOUT_ACTIVITYSWITCH = 15;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYUSERINFO = 17;

  private static final int LAYOUT_ACTIVITYVPNINFO = 18;

  private static final int LAYOUT_ACTIVITYVIDEO = 19;

  private static final int LAYOUT_ACTIVITYVPNLOGIN = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_FRAGMENTCOLUMN = 22;

  private static final int LAYOUT_FRAGMENTFILE = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMAILLIST = 25;

  private static final int LAYOUT_FRAGMENTMY = 26;

  private static final int LAYOUT_FRAGMENTNEWS = 27;

  private static final int LAYOUT_FRAGMENTPICTURE = 28;

  private static final int LAYOUT_FRAGMENTVIDEO = 29;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 29
   * equals the number of puts below, so the array does not have to grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once, when the class is first loaded. A layout needs three matching entries: an entry
    // here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If the entry here is
    // missing, getDataBinder returns null for that layout. If the case is missing, the switch
    // matches nothing and the method also ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_organization, LAYOUT_ACTIVITYCHOICEORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_login, LAYOUT_ACTIVITYFINGERPRINTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_info, LAYOUT_ACTIVITYNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch, LAYOUT_ACTIVITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_p_n_info, LAYOUT_ACTIVITYVPNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_login, LAYOUT_ACTIVITYVPNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, LAYOUT_FRAGMENTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_list, LAYOUT_FRAGMENTMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
  }

  /**
   * Resolves layoutId to a local constant and builds the binding for a single root view. An id not
   * in the table returns null without reading the view. For a known id, a view with no tag throws
   * RuntimeException, and a tag that differs from the expected string throws
   * IllegalArgumentException naming the layout and the tag received. Example:
   * R.layout.activity_login maps to 7, case 7 requires the tag "layout/activity_login_0", and the
   * method returns a new ActivityLoginBindingImpl made from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts that are not registered come back as 0 here, which is why the guard below tests for
    // a value greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts, so views of
      // other layouts need no tag to get a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next. A
      // positive constant with no case here would skip the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag, so a tag of any other type
          // fails the match and leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message repeats the received tag, so a mismatch shows which layout string the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEORGANIZATION: {
          if ("layout/activity_choice_organization_0".equals(tag)) {
            return new ActivityChoiceOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINTLOGIN: {
          if ("layout/activity_fingerprint_login_0".equals(tag)) {
            return new ActivityFingerprintLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSINFO: {
          if ("layout/activity_news_info_0".equals(tag)) {
            return new ActivityNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCH: {
          if ("layout/activity_switch_0".equals(tag)) {
            return new ActivitySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNINFO: {
          if ("layout/activity_v_p_n_info_0".equals(tag)) {
            return new ActivityVPNInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_p_n_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNLOGIN: {
          if ("layout/activity_vpn_login_0".equals(tag)) {
            return new ActivityVpnLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLUMN: {
          if ("layout/fragment_column_0".equals(tag)) {
            return new FragmentColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILLIST: {
          if ("layout/fragment_mail_list_0".equals(tag)) {
            return new FragmentMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURE: {
          if ("layout/fragment_picture_0".equals(tag)) {
            return new FragmentPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when a positive constant has no case.
    // Callers get null rather than an exception.
    return null;
  }

  /**
   * Variant that takes an array of root views and reads the tag from the first one only. Its
   * switch has no cases, so every call ends in one of three ways. A null or empty array returns
   * null. A known layout whose first view has no tag throws RuntimeException. Any other input
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view method: 0 means the layout is not
    // one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. A null
   * tag and an unknown tag both give 0. Example: "layout/fragment_home_0" returns
   * R.layout.fragment_home, while "layout/fragment_home" without the suffix is not a key and
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. That null is turned into 0 here instead of being
    // auto-unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id. Ids 0, 1 and 2 give "_all", "activity" and
   * "fragment". Any other id gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the data binding
   * library's base-adapters mapper. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only when convertBrIdToString first reads
   * sKeys. This follows from Java initializing a nested class on its first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three names put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to its R.layout id, covering
   * the same 29 layouts. The strings here must match the literals in getDataBinder's cases
   * character for character. Otherwise getLayoutId would resolve a tag that getDataBinder rejects,
   * or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 29 equals the number of tags put below. Like InnerBrLookup, the map is built only
     * when getLayoutId first uses it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_about_0", com.fentador.zhzyj.R.layout.activity_about);
      sKeys.put("layout/activity_change_phone_0", com.fentador.zhzyj.R.layout.activity_change_phone);
      sKeys.put("layout/activity_choice_organization_0", com.fentador.zhzyj.R.layout.activity_choice_organization);
      sKeys.put("layout/activity_file_0", com.fentador.zhzyj.R.layout.activity_file);
      sKeys.put("layout/activity_fingerprint_login_0", com.fentador.zhzyj.R.layout.activity_fingerprint_login);
      sKeys.put("layout/activity_info_0", com.fentador.zhzyj.R.layout.activity_info);
      sKeys.put("layout/activity_login_0", com.fentador.zhzyj.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fentador.zhzyj.R.layout.activity_main);
      sKeys.put("layout/activity_news_info_0", com.fentador.zhzyj.R.layout.activity_news_info);
      sKeys.put("layout/activity_notice_0", com.fentador.zhzyj.R.layout.activity_notice);
      sKeys.put("layout/activity_picture_0", com.fentador.zhzyj.R.layout.activity_picture);
      sKeys.put("layout/activity_search_0", com.fentador.zhzyj.R.layout.activity_search);
      sKeys.put("layout/activity_security_center_0", com.fentador.zhzyj.R.layout.activity_security_center);
      sKeys.put("layout/activity_set_up_0", com.fentador.zhzyj.R.layout.activity_set_up);
      sKeys.put("layout/activity_switch_0", com.fentador.zhzyj.R.layout.activity_switch);
      sKeys.put("layout/activity_update_password_0", com.fentador.zhzyj.R.layout.activity_update_password);
      sKeys.put("layout/activity_user_info_0", com.fentador.zhzyj.R.layout.activity_user_info);
      sKeys.put("layout/activity_v_p_n_info_0", com.fentador.zhzyj.R.layout.activity_v_p_n_info);
      sKeys.put("layout/activity_video_0", com.fentador.zhzyj.R.layout.activity_video);
      sKeys.put("layout/activity_vpn_login_0", com.fentador.zhzyj.R.layout.activity_vpn_login);
      sKeys.put("layout/activity_web_0", com.fentador.zhzyj.R.layout.activity_web);
      sKeys.put("layout/fragment_column_0", com.fentador.zhzyj.R.layout.fragment_column);
      sKeys.put("layout/fragment_file_0", com.fentador.zhzyj.R.layout.fragment_file);
      sKeys.put("layout/fragment_home_0", com.fentador.zhzyj.R.layout.fragment_home);
      sKeys.put("layout/fragment_mail_list_0", com.fentador.zhzyj.R.layout.fragment_mail_list);
      sKeys.put("layout/fragment_my_0", com.fentador.zhzyj.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.fentador.zhzyj.R.layout.fragment_news);
      sKeys.put("layout/fragment_picture_0", com.fentador.zhzyj.R.layout.fragment_picture);
      sKeys.put("layout/fragment_video_0", com.fentador.zhzyj.R.layout.fragment_video);
    }
  }
}
