/*
 * Maps the app's data-bound layouts to their binding classes for the AndroidX data binding
 * library, in both directions. A layout resource id is first turned into a small dense index
 * through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that index. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId goes the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. Static initializers fill every table once, and no code in this class
 * writes to them afterwards.
 */
package cn.tallevio.moying;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.databinding.ChatActivityAddFriendBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityAddFriendInfoBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityChangeFriendInfoBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityFriendInfoBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityMainBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityNewFriendBindingImpl;
import cn.tallevio.moying.databinding.ChatActivityWithFriendBindingImpl;
import cn.tallevio.moying.databinding.ChatFragmentFriendBindingImpl;
import cn.tallevio.moying.databinding.ChatFragmentListBindingImpl;
import cn.tallevio.moying.databinding.ChatFragmentMeBindingImpl;
import cn.tallevio.moying.databinding.ChatIncludeMainActionBarBindingImpl;
import cn.tallevio.moying.databinding.FilePickerActivityBindingImpl;
import cn.tallevio.moying.databinding.FilePickerFragmentBindingImpl;
import cn.tallevio.moying.databinding.FileProcessActivityBindingImpl;
import cn.tallevio.moying.databinding.GameActivityListBindingImpl;
import cn.tallevio.moying.databinding.HomeActivityMainBindingImpl;
import cn.tallevio.moying.databinding.HomeFragmentBaseBindingImpl;
import cn.tallevio.moying.databinding.HomeFragmentBaseTabBindingImpl;
import cn.tallevio.moying.databinding.HomeFragmentMeBindingImpl;
import cn.tallevio.moying.databinding.IncludeTitleBindingImpl;
import cn.tallevio.moying.databinding.MeActivityAboutBindingImpl;
import cn.tallevio.moying.databinding.MeActivityInviteBindingImpl;
import cn.tallevio.moying.databinding.MeActivitySettingBindingImpl;
import cn.tallevio.moying.databinding.MeActivityUpgradeBindingImpl;
import cn.tallevio.moying.databinding.MeFragmentUpgradeDurationMemberBindingImpl;
import cn.tallevio.moying.databinding.MeIncludeInviteBindingImpl;
import cn.tallevio.moying.databinding.TestActivityBindingImpl;
import cn.tallevio.moying.databinding.UserActivityChangePasswordBindingImpl;
import cn.tallevio.moying.databinding.UserActivityLoginBindingImpl;
import cn.tallevio.moying.databinding.UserActivityLoginByVerificationBindingImpl;
import cn.tallevio.moying.databinding.UserActivityRegisterByVerificationBindingImpl;
import cn.tallevio.moying.databinding.UserDialogLoginBottomBindingImpl;
import cn.tallevio.moying.databinding.WithdrawActivityAddCardBindingImpl;
import cn.tallevio.moying.databinding.WithdrawActivityBindingImpl;
import cn.tallevio.moying.databinding.WithdrawActivityMainBindingImpl;
import cn.tallevio.moying.databinding.WithdrawActivityRecordBindingImpl;
import cn.tallevio.moying.databinding.WithdrawFragmentMainBindingImpl;
import cn.tallevio.moying.databinding.WithdrawFragmentMainWxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout takes part here only if it appears in four places that must agree: an index constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry whose key equals that case's tag literal. If one of them is left out, that layout is
 * either not found or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes run from 1 to 38 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 has to stay free to mean "not one of these layouts". A new
   * layout should take the next free number, 39, rather than reuse 0 or an existing value.
   */
  private static final int LAYOUT_CHATACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_CHATACTIVITYADDFRIENDINFO = 2;

  private static final int LAYOUT_CHATACTIVITYCHANGEFRIENDINFO = 3;

  private static final int LAYOUT_CHATACTIVITYFRIENDINFO = 4;

  private static final int LAYOUT_CHATACTIVITYMAIN = 5;

  private static final int LAYOUT_CHATACTIVITYNEWFRIEND = 6;

  private static final int LAYOUT_CHATACTIVITYWITHFRIEND = 7;

  private static final int LAYOUT_CHATFRAGMENTFRIEND = 8;

  private static final int LAYOUT_CHATFRAGMENTLIST = 9;

  private static final int LAYOUT_CHATFRAGMENTME = 10;

  private static final int LAYOUT_CHATINCLUDEMAINACTIONBAR = 11;

  private static final int LAYOUT_FILEPICKERACTIVITY = 12;

  private static final int LAYOUT_FILEPICKERFRAGMENT = 13;

  private static final int LAYOUT_FILEPROCESSACTIVITY = 14;

  private static final int LAYOUT_GAMEACTIVITYLIST = 15;

  private static final int LAYOUT_HOMEACTIVITYMAIN = 16;

  private static final int LAYOUT_HOMEFRAGMENTBASE = 17;

  private static final int LAYOUT_HOMEFRAGMENTBASETAB = 18;

  private static final int LAYOUT_HOMEFRAGMENTME = 19;

  private static final int LAYOUT_INCLUDETITLE = 20;

  private static final int LAYOUT_MEACTIVITYABOUT = 21;

  private static final int LAYOUT_MEACTIVITYINVITE = 22;

  private static final int LAYOUT_MEACTIVITYSETTING = 23;

  private static final int LAYOUT_MEACTIVITYUPGRADE = 24;

  private static final int LAYOUT_MEFRAGMENTUPGRADEDURATIONMEMBER = 25;

  private static final int LAYOUT_MEINCLUDEINVITE = 26;

  private static final int LAYOUT_TESTACTIVITY = 27;

  private static final int LAYOUT_USERACTIVITYCHANGEPASSWORD = 28;

  private static final int LAYOUT_USERACTIVITYLOGIN = 29;

  private static final int LAYOUT_USERACTIVITYLOGINBYVERIFICATION = 30;

  private static final int LAYOUT_USERACTIVITYREGISTERBYVERIFICATION = 31;

  private static final int LAYOUT_USERDIALOGLOGINBOTTOM = 32;

  private static final int LAYOUT_WITHDRAWACTIVITY = 33;

  private static final int LAYOUT_WITHDRAWACTIVITYADDCARD = 34;

  private static final int LAYOUT_WITHDRAWACTIVITYMAIN = 35;

  private static final int LAYOUT_WITHDRAWACTIVITYRECORD = 36;

  private static final int LAYOUT_WITHDRAWFRAGMENTMAIN = 37;

  private static final int LAYOUT_WITHDRAWFRAGMENTMAINWX = 38;

  /**
   * Keys are R.layout resource ids, which are arbitrary ints, and values are the dense indexes 1
   * to 38 above. The initial capacity of 38 equals the number of entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one layout resource with its index. If a layout is left out here,
    // getDataBinder returns null for it before the tag is ever examined, even when a switch case
    // for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_add_friend, LAYOUT_CHATACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_add_friend_info, LAYOUT_CHATACTIVITYADDFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_change_friend_info, LAYOUT_CHATACTIVITYCHANGEFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_friend_info, LAYOUT_CHATACTIVITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_main, LAYOUT_CHATACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_new_friend, LAYOUT_CHATACTIVITYNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_with_friend, LAYOUT_CHATACTIVITYWITHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_friend, LAYOUT_CHATFRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_list, LAYOUT_CHATFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_me, LAYOUT_CHATFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_include_main_action_bar, LAYOUT_CHATINCLUDEMAINACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_picker_activity, LAYOUT_FILEPICKERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_picker_fragment, LAYOUT_FILEPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_process_activity, LAYOUT_FILEPROCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_list, LAYOUT_GAMEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_base, LAYOUT_HOMEFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_base_tab, LAYOUT_HOMEFRAGMENTBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_me, LAYOUT_HOMEFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_about, LAYOUT_MEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_invite, LAYOUT_MEACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_setting, LAYOUT_MEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_upgrade, LAYOUT_MEACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_upgrade_duration_member, LAYOUT_MEFRAGMENTUPGRADEDURATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_include_invite, LAYOUT_MEINCLUDEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_password, LAYOUT_USERACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_by_verification, LAYOUT_USERACTIVITYLOGINBYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register_by_verification, LAYOUT_USERACTIVITYREGISTERBYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_login_bottom, LAYOUT_USERDIALOGLOGINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity, LAYOUT_WITHDRAWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity_add_card, LAYOUT_WITHDRAWACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity_main, LAYOUT_WITHDRAWACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity_record, LAYOUT_WITHDRAWACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fragment_main, LAYOUT_WITHDRAWFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fragment_main_wx, LAYOUT_WITHDRAWFRAGMENTMAINWX);
  }

  /**
   * Builds the binding for a single root view. The result depends on both the resource id passed
   * in and the tag already set on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here. For example, R.layout.include_title gives 20, which
    // selects the LAYOUT_INCLUDETITLE case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check, so a layout from elsewhere gets null
    // instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs a tag on its root view.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error that throws, which is different from the null
      // returned for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In each case the tag is compared by String.equals with that layout's literal. A tag with
      // any other text, or one that is not a String, fails the comparison and throws
      // IllegalArgumentException naming the received tag. For example, index 20 with tag
      // "layout/include_title_0" builds IncludeTitleBindingImpl, while the same index with
      // "layout/include_title_1" throws.
      switch(localizedLayoutId) {
        // The binding is built from the component passed in and the same root view that carried
        // the tag.
        case  LAYOUT_CHATACTIVITYADDFRIEND: {
          if ("layout/chat_activity_add_friend_0".equals(tag)) {
            return new ChatActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYADDFRIENDINFO: {
          if ("layout/chat_activity_add_friend_info_0".equals(tag)) {
            return new ChatActivityAddFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_add_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYCHANGEFRIENDINFO: {
          if ("layout/chat_activity_change_friend_info_0".equals(tag)) {
            return new ChatActivityChangeFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_change_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYFRIENDINFO: {
          if ("layout/chat_activity_friend_info_0".equals(tag)) {
            return new ChatActivityFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYMAIN: {
          if ("layout/chat_activity_main_0".equals(tag)) {
            return new ChatActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYNEWFRIEND: {
          if ("layout/chat_activity_new_friend_0".equals(tag)) {
            return new ChatActivityNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYWITHFRIEND: {
          if ("layout/chat_activity_with_friend_0".equals(tag)) {
            return new ChatActivityWithFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_with_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTFRIEND: {
          if ("layout/chat_fragment_friend_0".equals(tag)) {
            return new ChatFragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTLIST: {
          if ("layout/chat_fragment_list_0".equals(tag)) {
            return new ChatFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTME: {
          if ("layout/chat_fragment_me_0".equals(tag)) {
            return new ChatFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINCLUDEMAINACTIONBAR: {
          if ("layout/chat_include_main_action_bar_0".equals(tag)) {
            return new ChatIncludeMainActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_include_main_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPICKERACTIVITY: {
          if ("layout/file_picker_activity_0".equals(tag)) {
            return new FilePickerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_picker_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPICKERFRAGMENT: {
          if ("layout/file_picker_fragment_0".equals(tag)) {
            return new FilePickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPROCESSACTIVITY: {
          if ("layout/file_process_activity_0".equals(tag)) {
            return new FileProcessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_process_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYLIST: {
          if ("layout/game_activity_list_0".equals(tag)) {
            return new GameActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMAIN: {
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBASE: {
          if ("layout/home_fragment_base_0".equals(tag)) {
            return new HomeFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBASETAB: {
          if ("layout/home_fragment_base_tab_0".equals(tag)) {
            return new HomeFragmentBaseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_base_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTME: {
          if ("layout/home_fragment_me_0".equals(tag)) {
            return new HomeFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_me is invalid. Received: " + tag);
        }
        // The tag literal here must match the InnerLayoutIdLookup key for include_title exactly,
        // or getLayoutId and this check disagree.
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYABOUT: {
          if ("layout/me_activity_about_0".equals(tag)) {
            return new MeActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYINVITE: {
          if ("layout/me_activity_invite_0".equals(tag)) {
            return new MeActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSETTING: {
          if ("layout/me_activity_setting_0".equals(tag)) {
            return new MeActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYUPGRADE: {
          if ("layout/me_activity_upgrade_0".equals(tag)) {
            return new MeActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTUPGRADEDURATIONMEMBER: {
          if ("layout/me_fragment_upgrade_duration_member_0".equals(tag)) {
            return new MeFragmentUpgradeDurationMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_upgrade_duration_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MEINCLUDEINVITE: {
          if ("layout/me_include_invite_0".equals(tag)) {
            return new MeIncludeInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_include_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTACTIVITY: {
          if ("layout/test_activity_0".equals(tag)) {
            return new TestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEPASSWORD: {
          if ("layout/user_activity_change_password_0".equals(tag)) {
            return new UserActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINBYVERIFICATION: {
          if ("layout/user_activity_login_by_verification_0".equals(tag)) {
            return new UserActivityLoginByVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_by_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTERBYVERIFICATION: {
          if ("layout/user_activity_register_by_verification_0".equals(tag)) {
            return new UserActivityRegisterByVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register_by_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGLOGINBOTTOM: {
          if ("layout/user_dialog_login_bottom_0".equals(tag)) {
            return new UserDialogLoginBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_login_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVITY: {
          if ("layout/withdraw_activity_0".equals(tag)) {
            return new WithdrawActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVITYADDCARD: {
          if ("layout/withdraw_activity_add_card_0".equals(tag)) {
            return new WithdrawActivityAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVITYMAIN: {
          if ("layout/withdraw_activity_main_0".equals(tag)) {
            return new WithdrawActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVITYRECORD: {
          if ("layout/withdraw_activity_record_0".equals(tag)) {
            return new WithdrawActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWFRAGMENTMAIN: {
          if ("layout/withdraw_fragment_main_0".equals(tag)) {
            return new WithdrawFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment_main is invalid. Received: " + tag);
        }
        // This is the highest index, 38. Every stored index from 1 to 38 has a case, and each case
        // either returns or throws.
        case  LAYOUT_WITHDRAWFRAGMENTMAINWX: {
          if ("layout/withdraw_fragment_main_wx_0".equals(tag)) {
            return new WithdrawFragmentMainWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment_main_wx is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup gave 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload takes several root views for one layout. A null or empty array returns null at
   * once, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, where 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every call to this overload that does not throw returns
    // null.
    return null;
  }

  /**
   * Turns a root-view tag string into a layout resource id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away instead of being passed on to the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/home_fragment_me_0" gives R.layout.home_fragment_me. An unlisted string
    // such as "layout/home_fragment_me_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing. Unboxing a null Integer would throw
    // NullPointerException, so a missing tag is reported as 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. For example, 11 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Ids outside 0 to 13, such as 14 or
    // -1, come back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list holds exactly one mapper from the data binding library's baseAdapters
   * package. A new instance of it is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder for the names of the binding variables, keyed by numeric id. As a nested static
   * class, its table is filled the first time sKeys is used, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 13 are used, which is 14 entries, while 15 is only the initial capacity. A new
     * variable name would take id 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
      sKeys.put(2, "isDayVip");
      sKeys.put(3, "title");
      sKeys.put(4, "delete");
      sKeys.put(5, "isVip");
      sKeys.put(6, "capacity");
      sKeys.put(7, "vipInfo");
      sKeys.put(8, "money");
      sKeys.put(9, "inviteCode");
      // "view_model" and "viewModel" are separate names with separate ids, 10 and 11, so looking
      // up one never returns the other.
      sKeys.put(10, "view_model");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "loginViewModel");
      sKeys.put(13, "child");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each exact tag literal to its R.layout
   * id. Like InnerBrLookup, it is filled on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 38 entries are the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, one entry per index
     * constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0". It has to equal the
      // literal tested in that layout's switch case character for character, because getLayoutId
      // does an exact HashMap lookup with no trimming or case folding.
      sKeys.put("layout/chat_activity_add_friend_0", R.layout.chat_activity_add_friend);
      sKeys.put("layout/chat_activity_add_friend_info_0", R.layout.chat_activity_add_friend_info);
      sKeys.put("layout/chat_activity_change_friend_info_0", R.layout.chat_activity_change_friend_info);
      sKeys.put("layout/chat_activity_friend_info_0", R.layout.chat_activity_friend_info);
      sKeys.put("layout/chat_activity_main_0", R.layout.chat_activity_main);
      sKeys.put("layout/chat_activity_new_friend_0", R.layout.chat_activity_new_friend);
      sKeys.put("layout/chat_activity_with_friend_0", R.layout.chat_activity_with_friend);
      sKeys.put("layout/chat_fragment_friend_0", R.layout.chat_fragment_friend);
      sKeys.put("layout/chat_fragment_list_0", R.layout.chat_fragment_list);
      sKeys.put("layout/chat_fragment_me_0", R.layout.chat_fragment_me);
      sKeys.put("layout/chat_include_main_action_bar_0", R.layout.chat_include_main_action_bar);
      sKeys.put("layout/file_picker_activity_0", R.layout.file_picker_activity);
      sKeys.put("layout/file_picker_fragment_0", R.layout.file_picker_fragment);
      sKeys.put("layout/file_process_activity_0", R.layout.file_process_activity);
      sKeys.put("layout/game_activity_list_0", R.layout.game_activity_list);
      sKeys.put("layout/home_activity_main_0", R.layout.home_activity_main);
      sKeys.put("layout/home_fragment_base_0", R.layout.home_fragment_base);
      sKeys.put("layout/home_fragment_base_tab_0", R.layout.home_fragment_base_tab);
      sKeys.put("layout/home_fragment_me_0", R.layout.home_fragment_me);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/me_activity_about_0", R.layout.me_activity_about);
      sKeys.put("layout/me_activity_invite_0", R.layout.me_activity_invite);
      sKeys.put("layout/me_activity_setting_0", R.layout.me_activity_setting);
      sKeys.put("layout/me_activity_upgrade_0", R.layout.me_activity_upgrade);
      sKeys.put("layout/me_fragment_upgrade_duration_member_0", R.layout.me_fragment_upgrade_duration_member);
      sKeys.put("layout/me_include_invite_0", R.layout.me_include_invite);
      sKeys.put("layout/test_activity_0", R.layout.test_activity);
      sKeys.put("layout/user_activity_change_password_0", R.layout.user_activity_change_password);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_by_verification_0", R.layout.user_activity_login_by_verification);
      sKeys.put("layout/user_activity_register_by_verification_0", R.layout.user_activity_register_by_verification);
      sKeys.put("layout/user_dialog_login_bottom_0", R.layout.user_dialog_login_bottom);
      sKeys.put("layout/withdraw_activity_0", R.layout.withdraw_activity);
      sKeys.put("layout/withdraw_activity_add_card_0", R.layout.withdraw_activity_add_card);
      sKeys.put("layout/withdraw_activity_main_0", R.layout.withdraw_activity_main);
      sKeys.put("layout/withdraw_activity_record_0", R.layout.withdraw_activity_record);
      sKeys.put("layout/withdraw_fragment_main_0", R.layout.withdraw_fragment_main);
      // This is the last entry and matches the case for index 38. A layout added to the other
      // tables needs its tag string added here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/withdraw_fragment_main_wx_0", R.layout.withdraw_fragment_main_wx);
    }
  }
}
