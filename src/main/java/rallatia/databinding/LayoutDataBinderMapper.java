/*
 * Maps Android layout resource ids and root-view tags to the ViewDataBinding class for each of 85
 * layouts, acting as the DataBinderMapper that the data binding library asks when it binds an
 * inflated view. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * internal id from 1 to 85. That id picks one of two switch methods in groups of 50, and the
 * chosen case checks the view's tag text before it constructs the binding. InnerLayoutIdLookup
 * runs the other way, from tag text to layout id, and InnerBrLookup turns binding variable ids
 * into names. All tables are static, filled once in static initializers and only read afterwards,
 * so adding a layout means updating the constant list, both lookup tables and the right switch
 * method together.
 */
package rallatia.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.AccountBindingImpl;
import app.databinding.ActivityRegisterBindingImpl;
import app.databinding.AskInviteCodeBindingImpl;
import app.databinding.AskMessageBindingImpl;
import app.databinding.AskViewPhotosBindingImpl;
import app.databinding.AuthenticationFemaleBindingImpl;
import app.databinding.AuthenticationMaleBindingImpl;
import app.databinding.Guide01BindingImpl;
import app.databinding.BillingRecordsBindingImpl;
import app.databinding.BindAliBindingImpl;
import app.databinding.BindWechatBinding;
import app.databinding.CategoryBinding;
import app.databinding.ChangeLoginBindingImpl;
import app.databinding.ChangePhoneBindingImpl;
import app.databinding.ChatFragmentBindingImpl;
import app.databinding.CommentMessageBinding;
import app.databinding.DestroyPhotoBindingImpl;
import app.databinding.DynamicBindingImpl;
import app.databinding.DynamicInfoBindingImpl;
import app.databinding.EarningsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ForGetPwdBinding;
import app.databinding.FragmentAuthManagerBindingImpl;
import app.databinding.FragmentAuthManagerFaceBindingImpl;
import app.databinding.FragmentBindBankBinding;
import app.databinding.FragmentBlackListBindingImpl;
import app.databinding.FragmentChatListBindingImpl;
import app.databinding.FragmentCityBindingImpl;
import app.databinding.FragmentDynamicListBindingImpl;
import app.databinding.FragmentDynamicManagerBinding;
import app.databinding.FragmentEditPwdBindingImpl;
import app.databinding.FragmentGuide04BindingImpl;
import app.databinding.FragmentMapInfoBindingImpl;
import app.databinding.FragmentMapSelectBindingImpl;
import app.databinding.FragmentPhotosManagerBindingImpl;
import app.databinding.FragmentRecordsBindingImpl;
import app.databinding.ActivityStartBindingImpl;
import app.databinding.FragmentViewPhotosBindingImpl;
import app.databinding.FriendListBinding;
import app.databinding.GuideBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeInfoBinding;
import app.databinding.InformationBinding;
import app.databinding.InvitationFriendBinding;
import app.databinding.InvitationRulesBinding;
import app.databinding.InviteCodeBindingImpl;
import app.databinding.LikeBinding;
import app.databinding.LikeListBinding;
import app.databinding.LikeMessageBinding;
import app.databinding.LoginBinding;
import app.databinding.BindingActivityBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ManagerPhotoBindingImpl;
import app.databinding.MessageBindingImpl;
import app.databinding.MessageDynamicBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MultipleBindingImpl;
import app.databinding.MySelfBindingImpl;
import app.databinding.PayPwdBindingImpl;
import app.databinding.PhotoViewBindingImpl;
import app.databinding.PrivacyBindingImpl;
import app.databinding.ReportBindingImpl;
import app.databinding.SearchLocationBinding;
import app.databinding.SeeBinding;
import app.databinding.SeeListBindingImpl;
import app.databinding.SelectBirthdayBinding;
import app.databinding.SettingBindingImpl;
import app.databinding.SettingMessageBindingImpl;
import app.databinding.Guide03BindingImpl;
import app.databinding.SubmitDynamicBinding;
import app.databinding.SysMessageBindingImpl;
import app.databinding.SystemMessageBinding;
import app.databinding.TaDynamicBinding;
import app.databinding.Guide02BindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TopUpBindingImpl;
import app.databinding.UserInfoBindingImpl;
import app.databinding.VipManagerBindingImpl;
import app.databinding.WalletBinding;
import app.databinding.WalletMessageBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WithdrawBinding;
import app.databinding.WithdrawManagerBinding;
import app.databinding.YoungModeBinding;

import com.jalsatra.rallatia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every override reads only the static tables, so any two instances
 * answer every call the same way and can be created freely.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 85 with no gaps, in the same order as the lookup entries below. 0
   * is left unused on purpose: SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats any result not above 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBINDING = 1;

  private static final int LAYOUT_ACTIVITYFORGET = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  /**
   * Ids 1 to 6 are the activity layouts; from id 7 on come the fragment layouts and the two shared
   * layout_ entries at the end, with no separate handling for either kind.
   */
  private static final int LAYOUT_ACTIVITYSTART = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTASKINVITECODE = 9;

  private static final int LAYOUT_FRAGMENTASKVIEWPHOTOS = 10;

  private static final int LAYOUT_FRAGMENTAUTHMANAGER = 11;

  private static final int LAYOUT_FRAGMENTAUTHMANAGERFACE = 12;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFAMALE = 13;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONMALE = 14;

  private static final int LAYOUT_FRAGMENTBILLINGRECORD = 15;

  private static final int LAYOUT_FRAGMENTBINDALI = 16;

  private static final int LAYOUT_FRAGMENTBINDBANK = 17;

  private static final int LAYOUT_FRAGMENTBINDWECHAT = 18;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 19;

  private static final int LAYOUT_FRAGMENTCATEGORY = 20;

  private static final int LAYOUT_FRAGMENTCHANGELOGIN = 21;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 22;

  /**
   * Each constant is used twice, once as a value in the static block and once as a case label, so
   * changing a number here moves its layout between methods only through the (id - 1) / 50 rule in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 23;

  private static final int LAYOUT_FRAGMENTCHATLIST = 24;

  private static final int LAYOUT_FRAGMENTCITY = 25;

  private static final int LAYOUT_FRAGMENTDESTOYPHOTO = 26;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 27;

  private static final int LAYOUT_FRAGMENTDYNAMICINFO = 28;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 29;

  private static final int LAYOUT_FRAGMENTDYNAMICMANAGER = 30;

  private static final int LAYOUT_FRAGMENTEARNING = 31;

  private static final int LAYOUT_FRAGMENTEDITPWD = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTFRIEND = 34;

  private static final int LAYOUT_FRAGMENTGUIDE = 35;

  private static final int LAYOUT_FRAGMENTGUIDE01 = 36;

  private static final int LAYOUT_FRAGMENTGUIDE02 = 37;

  private static final int LAYOUT_FRAGMENTGUIDE03 = 38;

  private static final int LAYOUT_FRAGMENTGUIDE04 = 39;

  /**
   * Id 40 sits in the first group: (40 - 1) / 50 is 0, so its layout is bound by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 41;

  private static final int LAYOUT_FRAGMENTINFORMATION = 42;

  private static final int LAYOUT_FRAGMENTINVITARIONFRIEND = 43;

  private static final int LAYOUT_FRAGMENTINVITARIONFRIENDRULES = 44;

  private static final int LAYOUT_FRAGMENTINVITECODE = 45;

  private static final int LAYOUT_FRAGMENTLIKEMANAGER = 46;

  private static final int LAYOUT_FRAGMENTLISTLIKE = 47;

  private static final int LAYOUT_FRAGMENTLISTSEE = 48;

  private static final int LAYOUT_FRAGMENTMANAGERPHONE = 49;

  /**
   * Id 50 is the last id sent to internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTMAPINFO = 50;

  /**
   * Id 51 is the first id sent to internalGetViewDataBinding1, because (51 - 1) / 50 is 1; its
   * case has to live in that second method or the layout is never bound.
   */
  private static final int LAYOUT_FRAGMENTMAPSELECT = 51;

  private static final int LAYOUT_FRAGMENTMESSAGE = 52;

  private static final int LAYOUT_FRAGMENTMESSAGEASK = 53;

  private static final int LAYOUT_FRAGMENTMESSAGECOMMENT = 54;

  private static final int LAYOUT_FRAGMENTMESSAGEDYNAMIC = 55;

  private static final int LAYOUT_FRAGMENTMESSAGELIKE = 56;

  private static final int LAYOUT_FRAGMENTMESSAGESETTING = 57;

  private static final int LAYOUT_FRAGMENTMESSAGESYS = 58;

  private static final int LAYOUT_FRAGMENTMESSAGESYSTEM = 59;

  private static final int LAYOUT_FRAGMENTMESSAGEWALLET = 60;

  private static final int LAYOUT_FRAGMENTMYSELF = 61;

  private static final int LAYOUT_FRAGMENTPAYPWD = 62;

  private static final int LAYOUT_FRAGMENTPHOTOSMANAGER = 63;

  private static final int LAYOUT_FRAGMENTPRIVACY = 64;

  private static final int LAYOUT_FRAGMENTRECORDS = 65;

  private static final int LAYOUT_FRAGMENTREPORT = 66;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATIONINFO = 67;

  private static final int LAYOUT_FRAGMENTSEEMANAGER = 68;

  private static final int LAYOUT_FRAGMENTSELECT = 69;

  private static final int LAYOUT_FRAGMENTSETTING = 70;

  private static final int LAYOUT_FRAGMENTSINGLEPHOTO = 71;

  private static final int LAYOUT_FRAGMENTSUBMITDYNAMIC = 72;

  private static final int LAYOUT_FRAGMENTTADYNAMIC = 73;

  private static final int LAYOUT_FRAGMENTTOPUP = 74;

  private static final int LAYOUT_FRAGMENTUSERINFO = 75;

  private static final int LAYOUT_FRAGMENTVIEWPHOTOS = 76;

  private static final int LAYOUT_FRAGMENTVIPMANAGE = 77;

  private static final int LAYOUT_FRAGMENTWALLET = 78;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 79;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 80;

  private static final int LAYOUT_FRAGMENTWITHDRAWMANAGER = 81;

  private static final int LAYOUT_FRAGMENTYOUNG = 82;

  private static final int LAYOUT_FRAGMNETMULTIPLEPHOTOS = 83;

  private static final int LAYOUT_LAYOUTSYSTEMMESSAGEITEM = 84;

  /**
   * The highest id, 85, equals the initial capacity given to both lookup tables. An id of 101 or
   * more would give a method index of 2, which getDataBinder does not dispatch, so it would answer
   * null for that layout.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 85;

  /**
   * Translates R.layout resource ids, which are arbitrary ints, into the dense internal ids above.
   * The field is public and mutable, but entries are only put in the static block below. Every
   * read in this class treats a result of 0 as not one of these layouts. The 85 passed in is only
   * the starting size.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Each R.layout id should appear here exactly once: a second put with the same key would
    // replace the first value. A layout missing from this block makes getDataBinder return null
    // for it, even if a switch case for its internal id exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding, LAYOUT_ACTIVITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_for_get, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_invite_code, LAYOUT_FRAGMENTASKINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_view_photos, LAYOUT_FRAGMENTASKVIEWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_manager, LAYOUT_FRAGMENTAUTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_manager_face, LAYOUT_FRAGMENTAUTHMANAGERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_fa_male, LAYOUT_FRAGMENTAUTHENTICATIONFAMALE);
    // The key and the internal id must name the same layout as the switch case with that id; the
    // two are tied only by this line, not by any check at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_male, LAYOUT_FRAGMENTAUTHENTICATIONMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_record, LAYOUT_FRAGMENTBILLINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_ali, LAYOUT_FRAGMENTBINDALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_bank, LAYOUT_FRAGMENTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_wechat, LAYOUT_FRAGMENTBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_login, LAYOUT_FRAGMENTCHANGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destoy_photo, LAYOUT_FRAGMENTDESTOYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_info, LAYOUT_FRAGMENTDYNAMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_manager, LAYOUT_FRAGMENTDYNAMICMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pwd, LAYOUT_FRAGMENTEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_01, LAYOUT_FRAGMENTGUIDE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_02, LAYOUT_FRAGMENTGUIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_03, LAYOUT_FRAGMENTGUIDE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_04, LAYOUT_FRAGMENTGUIDE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitarion_friend, LAYOUT_FRAGMENTINVITARIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitarion_friend_rules, LAYOUT_FRAGMENTINVITARIONFRIENDRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_manager, LAYOUT_FRAGMENTLIKEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_like, LAYOUT_FRAGMENTLISTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_see, LAYOUT_FRAGMENTLISTSEE);
    // Id 49 is the one the switch binds with ManagerPhotoBindingImpl. Layouts are paired with
    // binding classes only through these ids, never through their names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_phone, LAYOUT_FRAGMENTMANAGERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_info, LAYOUT_FRAGMENTMAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_select, LAYOUT_FRAGMENTMAPSELECT);
    // From this entry on the values are 51 and above, so every layout below is dispatched to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_ask, LAYOUT_FRAGMENTMESSAGEASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_comment, LAYOUT_FRAGMENTMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_dynamic, LAYOUT_FRAGMENTMESSAGEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_like, LAYOUT_FRAGMENTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting, LAYOUT_FRAGMENTMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sys, LAYOUT_FRAGMENTMESSAGESYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_system, LAYOUT_FRAGMENTMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_wallet, LAYOUT_FRAGMENTMESSAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myself, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_pwd, LAYOUT_FRAGMENTPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos_manager, LAYOUT_FRAGMENTPHOTOSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_location_info, LAYOUT_FRAGMENTSEARCHLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_manager, LAYOUT_FRAGMENTSEEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_photo, LAYOUT_FRAGMENTSINGLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_dynamic, LAYOUT_FRAGMENTSUBMITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ta_dynamic, LAYOUT_FRAGMENTTADYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_photos, LAYOUT_FRAGMENTVIEWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_manage, LAYOUT_FRAGMENTVIPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_manager, LAYOUT_FRAGMENTWITHDRAWMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_young, LAYOUT_FRAGMENTYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_multiple_photos, LAYOUT_FRAGMNETMULTIPLEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_message_item, LAYOUT_LAYOUTSYSTEMMESSAGEITEM);
    // The last put uses id 85, so the table ends with 85 entries and no id from 1 to 85 is
    // skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Resolves the binding for one inflated root view in four steps: look up the internal id,
   * require a non-null tag, pick the switch method by group, and let that method check the tag
   * text. Example: internal id 40 gives (40 - 1) / 50 = 0 and goes to internalGetViewDataBinding0,
   * while id 75 gives 74 / 50 = 1 and goes to internalGetViewDataBinding1. An unknown layout id
   * yields 0 and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because SparseIntArray.get already returns 0 for a missing key, no separate containsKey
    // check is needed before the comparison below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from an unrelated
      // layout may be untagged without error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported here, before dispatch, as a plain RuntimeException. A non-null
        // tag with the wrong text is reported later by the switch case as
        // IllegalArgumentException, so callers see two different exception types for the two
        // failures.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers internal ids 1 to 50.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers internal ids 51 to 100, of which only 51 to 85 have cases.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id and for any method index other than 0 or 1; null signals
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. The parameter is the internal id, not the R.layout id: passing a
   * resource id here would match no case and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case follows one pattern: compare the expected tag text with the view's tag,
      // construct the binding from the component and the view on a match, and otherwise throw with
      // the tag actually received. The literal is the receiver of equals, so a tag of any
      // non-String type simply fails the comparison rather than causing a ClassCastException.
      case  LAYOUT_ACTIVITYBINDING: {
        if ("layout/activity_binding_0".equals(tag)) {
          // Binding class names do not follow the layout names, so the class for each layout has
          // to be read from its case rather than worked out from the layout name.
          return new BindingActivityBindingImpl(component, view);
        }
        // The message is built by string concatenation, which shows any tag object through its
        // toString, so the text names the layout the view was really tagged for.
        throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_for_get_0".equals(tag)) {
          // Some cases construct a class ending in Binding and others one ending in BindingImpl;
          // this mapper calls both kinds the same way, with the component and the root view.
          return new ForGetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_for_get is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKINVITECODE: {
        if ("layout/fragment_ask_invite_code_0".equals(tag)) {
          return new AskInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKVIEWPHOTOS: {
        if ("layout/fragment_ask_view_photos_0".equals(tag)) {
          return new AskViewPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_view_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHMANAGER: {
        if ("layout/fragment_auth_manager_0".equals(tag)) {
          return new FragmentAuthManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHMANAGERFACE: {
        if ("layout/fragment_auth_manager_face_0".equals(tag)) {
          return new FragmentAuthManagerFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_manager_face is invalid. Received: " + tag);
      }
      // The tag text, the layout name in the message and the constant name are each used exactly
      // as they appear; the match is on the full string, so all three must stay consistent with
      // the entry in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTAUTHENTICATIONFAMALE: {
        if ("layout/fragment_authentication_fa_male_0".equals(tag)) {
          return new AuthenticationFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_fa_male is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATIONMALE: {
        if ("layout/fragment_authentication_male_0".equals(tag)) {
          return new AuthenticationMaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_male is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGRECORD: {
        if ("layout/fragment_billing_record_0".equals(tag)) {
          return new BillingRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDALI: {
        if ("layout/fragment_bind_ali_0".equals(tag)) {
          return new BindAliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_ali is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDBANK: {
        if ("layout/fragment_bind_bank_0".equals(tag)) {
          return new FragmentBindBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDWECHAT: {
        if ("layout/fragment_bind_wechat_0".equals(tag)) {
          return new BindWechatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELOGIN: {
        if ("layout/fragment_change_login_0".equals(tag)) {
          return new ChangeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      // The tag for fragment_chat must match completely; a view tagged for fragment_chat_list
      // reaches a different case because the two layouts have different internal ids, 23 and 24.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITY: {
        if ("layout/fragment_city_0".equals(tag)) {
          return new FragmentCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTOYPHOTO: {
        if ("layout/fragment_destoy_photo_0".equals(tag)) {
          return new DestroyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destoy_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new DynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICINFO: {
        if ("layout/fragment_dynamic_info_0".equals(tag)) {
          return new DynamicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICLIST: {
        if ("layout/fragment_dynamic_list_0".equals(tag)) {
          return new FragmentDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICMANAGER: {
        if ("layout/fragment_dynamic_manager_0".equals(tag)) {
          return new FragmentDynamicManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNING: {
        if ("layout/fragment_earning_0".equals(tag)) {
          return new EarningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPWD: {
        if ("layout/fragment_edit_pwd_0".equals(tag)) {
          return new FragmentEditPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      // The four numbered guide layouts each have their own id, 36 to 39, and their own tag, so a
      // view from one page never passes the tag check of another.
      case  LAYOUT_FRAGMENTGUIDE01: {
        if ("layout/fragment_guide_01_0".equals(tag)) {
          return new Guide01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE02: {
        if ("layout/fragment_guide_02_0".equals(tag)) {
          return new Guide02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE03: {
        if ("layout/fragment_guide_03_0".equals(tag)) {
          return new Guide03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_03 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE04: {
        if ("layout/fragment_guide_04_0".equals(tag)) {
          return new FragmentGuide04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_04 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINFO: {
        if ("layout/fragment_home_info_0".equals(tag)) {
          return new HomeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new InformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITARIONFRIEND: {
        if ("layout/fragment_invitarion_friend_0".equals(tag)) {
          return new InvitationFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitarion_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITARIONFRIENDRULES: {
        if ("layout/fragment_invitarion_friend_rules_0".equals(tag)) {
          return new InvitationRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitarion_friend_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODE: {
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new InviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEMANAGER: {
        if ("layout/fragment_like_manager_0".equals(tag)) {
          return new LikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTLIKE: {
        if ("layout/fragment_list_like_0".equals(tag)) {
          return new LikeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSEE: {
        if ("layout/fragment_list_see_0".equals(tag)) {
          return new SeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_see is invalid. Received: " + tag);
      }
      // Internal id 49, near the end of this method; its tag, its message and its binding class
      // all come from this one case.
      case  LAYOUT_FRAGMENTMANAGERPHONE: {
        if ("layout/fragment_manager_phone_0".equals(tag)) {
          return new ManagerPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_phone is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this method; the next layout, id 51, must be placed in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMAPINFO: {
        if ("layout/fragment_map_info_0".equals(tag)) {
          return new FragmentMapInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never sends such an id, because it
    // computes the method index from the same id it passes in.
    return null;
  }

  /**
   * Handles internal ids 51 to 85 exactly as internalGetViewDataBinding0 does for the lower ids.
   * By the (id - 1) / 50 rule in getDataBinder, any new id up to 100 would also need its case
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of the second group.
      case  LAYOUT_FRAGMENTMAPSELECT: {
        if ("layout/fragment_map_select_0".equals(tag)) {
          return new FragmentMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEASK: {
        if ("layout/fragment_message_ask_0".equals(tag)) {
          return new AskMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECOMMENT: {
        if ("layout/fragment_message_comment_0".equals(tag)) {
          return new CommentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDYNAMIC: {
        if ("layout/fragment_message_dynamic_0".equals(tag)) {
          return new MessageDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIKE: {
        if ("layout/fragment_message_like_0".equals(tag)) {
          return new LikeMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTING: {
        if ("layout/fragment_message_setting_0".equals(tag)) {
          return new SettingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting is invalid. Received: " + tag);
      }
      // fragment_message_sys and fragment_message_system are separate layouts with separate tags;
      // because equals compares the whole string, a view tagged for one never passes the check of
      // the other.
      case  LAYOUT_FRAGMENTMESSAGESYS: {
        if ("layout/fragment_message_sys_0".equals(tag)) {
          return new SysMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_sys is invalid. Received: " + tag);
      }
      // The longer of the two similar message tags, with its own internal id of 59 and its own
      // binding class.
      case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
        if ("layout/fragment_message_system_0".equals(tag)) {
          return new SystemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEWALLET: {
        if ("layout/fragment_message_wallet_0".equals(tag)) {
          return new WalletMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELF: {
        if ("layout/fragment_myself_0".equals(tag)) {
          return new MySelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myself is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYPWD: {
        if ("layout/fragment_pay_pwd_0".equals(tag)) {
          return new PayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOSMANAGER: {
        if ("layout/fragment_photos_manager_0".equals(tag)) {
          return new FragmentPhotosManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDS: {
        if ("layout/fragment_records_0".equals(tag)) {
          return new FragmentRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLOCATIONINFO: {
        if ("layout/fragment_search_location_info_0".equals(tag)) {
          return new SearchLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_location_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEMANAGER: {
        if ("layout/fragment_see_manager_0".equals(tag)) {
          return new SeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_manager is invalid. Received: " + tag);
      }
      // Like the other cases, the binding class is chosen only by the internal id, here 69, and
      // the tag check.
      case  LAYOUT_FRAGMENTSELECT: {
        if ("layout/fragment_select_0".equals(tag)) {
          return new SelectBirthdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEPHOTO: {
        if ("layout/fragment_single_photo_0".equals(tag)) {
          return new PhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITDYNAMIC: {
        if ("layout/fragment_submit_dynamic_0".equals(tag)) {
          return new SubmitDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTADYNAMIC: {
        if ("layout/fragment_ta_dynamic_0".equals(tag)) {
          return new TaDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ta_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUP: {
        if ("layout/fragment_top_up_0".equals(tag)) {
          return new TopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPHOTOS: {
        if ("layout/fragment_view_photos_0".equals(tag)) {
          return new FragmentViewPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPMANAGE: {
        if ("layout/fragment_vip_manage_0".equals(tag)) {
          return new VipManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_manage is invalid. Received: " + tag);
      }
      // Id 78; a view whose tag belongs to another layout throws here instead of returning a
      // binding of the wrong type.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWMANAGER: {
        if ("layout/fragment_withdraw_manager_0".equals(tag)) {
          return new WithdrawManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUNG: {
        if ("layout/fragment_young_0".equals(tag)) {
          return new YoungModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_young is invalid. Received: " + tag);
      }
      // The tag text must match the resource name character for character, as written here, in
      // INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup; changing it in only one place makes
      // the check below fail.
      case  LAYOUT_FRAGMNETMULTIPLEPHOTOS: {
        if ("layout/fragmnet_multiple_photos_0".equals(tag)) {
          return new MultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_multiple_photos is invalid. Received: " + tag);
      }
      // Layouts whose names start with layout_ need a tagged root view too; the prefix gets no
      // special treatment.
      case  LAYOUT_LAYOUTSYSTEMMESSAGEITEM: {
        if ("layout/layout_system_message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_message_item is invalid. Received: " + tag);
      }
      // Id 85, the last case; it matches the highest constant and the last entry of both lookup
      // tables.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 85, which getDataBinder never passes here.
    return null;
  }

  /**
   * Variant that takes an array of root views. Only view[0] is examined: for a known layout an
   * untagged first view throws, and every other path returns null, including a known layout whose
   * first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Returning null for a null or empty array comes before view[0] is read, which would otherwise
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      return null;
    }
    // Check for a used layout and verify it's tagged right
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
      // The && short-circuits, so for an unknown layout the tag of view[0] is never read and an
      // untagged view is not an error.
      throw new RuntimeException("view must have a tag");
    }
    // Reached for an unknown layout and for a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from root-view tag text to the R.layout id. Example: "layout/fragment_home_0"
   * returns R.layout.fragment_home, while a string absent from the map, such as "fragment_home"
   * alone, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers only ever need to test for
    // 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup. Example: 1 gives "toolbarViewModel" and 2
   * gives "viewModel"; any id outside 0 to 2 gives null, because SparseArray.get returns null for
   * a missing key and the value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fresh instances of two other mappers in the order
   * they are added; the capacity of 2 matches the two adds. Callers get their own list and can
   * change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable id to name, filled once when the class initializes and read
   * only by convertBrIdToString. The keys are 0, 1 and 2 with no gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the integer ids that callers pass to convertBrIdToString; a new variable needs
      // its id and name added here, or its lookup returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Static map from tag text to R.layout id, read only by getLayoutId. It holds the same 85
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP but runs in the opposite direction and keys on strings,
   * not ints.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Every string here must equal the literal tested in the matching switch case, so
      // getLayoutId and getDataBinder agree on which tag belongs to which layout. A HashMap put
      // with a repeated key would replace the earlier layout id.
      sKeys.put("layout/activity_binding_0", R.layout.activity_binding);
      sKeys.put("layout/activity_for_get_0", R.layout.activity_for_get);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_ask_invite_code_0", R.layout.fragment_ask_invite_code);
      sKeys.put("layout/fragment_ask_view_photos_0", R.layout.fragment_ask_view_photos);
      sKeys.put("layout/fragment_auth_manager_0", R.layout.fragment_auth_manager);
      sKeys.put("layout/fragment_auth_manager_face_0", R.layout.fragment_auth_manager_face);
      sKeys.put("layout/fragment_authentication_fa_male_0", R.layout.fragment_authentication_fa_male);
      sKeys.put("layout/fragment_authentication_male_0", R.layout.fragment_authentication_male);
      sKeys.put("layout/fragment_billing_record_0", R.layout.fragment_billing_record);
      sKeys.put("layout/fragment_bind_ali_0", R.layout.fragment_bind_ali);
      sKeys.put("layout/fragment_bind_bank_0", R.layout.fragment_bind_bank);
      sKeys.put("layout/fragment_bind_wechat_0", R.layout.fragment_bind_wechat);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_change_login_0", R.layout.fragment_change_login);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_city_0", R.layout.fragment_city);
      sKeys.put("layout/fragment_destoy_photo_0", R.layout.fragment_destoy_photo);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_info_0", R.layout.fragment_dynamic_info);
      sKeys.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
      sKeys.put("layout/fragment_dynamic_manager_0", R.layout.fragment_dynamic_manager);
      sKeys.put("layout/fragment_earning_0", R.layout.fragment_earning);
      sKeys.put("layout/fragment_edit_pwd_0", R.layout.fragment_edit_pwd);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_01_0", R.layout.fragment_guide_01);
      sKeys.put("layout/fragment_guide_02_0", R.layout.fragment_guide_02);
      sKeys.put("layout/fragment_guide_03_0", R.layout.fragment_guide_03);
      sKeys.put("layout/fragment_guide_04_0", R.layout.fragment_guide_04);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_info_0", R.layout.fragment_home_info);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_invitarion_friend_0", R.layout.fragment_invitarion_friend);
      sKeys.put("layout/fragment_invitarion_friend_rules_0", R.layout.fragment_invitarion_friend_rules);
      sKeys.put("layout/fragment_invite_code_0", R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_like_manager_0", R.layout.fragment_like_manager);
      sKeys.put("layout/fragment_list_like_0", R.layout.fragment_list_like);
      sKeys.put("layout/fragment_list_see_0", R.layout.fragment_list_see);
      sKeys.put("layout/fragment_manager_phone_0", R.layout.fragment_manager_phone);
      sKeys.put("layout/fragment_map_info_0", R.layout.fragment_map_info);
      // The entries from here on belong to internal ids 51 to 85, but this map is keyed by tag
      // text and ignores that grouping entirely.
      sKeys.put("layout/fragment_map_select_0", R.layout.fragment_map_select);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_ask_0", R.layout.fragment_message_ask);
      sKeys.put("layout/fragment_message_comment_0", R.layout.fragment_message_comment);
      sKeys.put("layout/fragment_message_dynamic_0", R.layout.fragment_message_dynamic);
      sKeys.put("layout/fragment_message_like_0", R.layout.fragment_message_like);
      sKeys.put("layout/fragment_message_setting_0", R.layout.fragment_message_setting);
      // The sys and system tags are separate keys; HashMap matches whole strings, so neither one
      // can return the other's layout id.
      sKeys.put("layout/fragment_message_sys_0", R.layout.fragment_message_sys);
      sKeys.put("layout/fragment_message_system_0", R.layout.fragment_message_system);
      sKeys.put("layout/fragment_message_wallet_0", R.layout.fragment_message_wallet);
      sKeys.put("layout/fragment_myself_0", R.layout.fragment_myself);
      sKeys.put("layout/fragment_pay_pwd_0", R.layout.fragment_pay_pwd);
      sKeys.put("layout/fragment_photos_manager_0", R.layout.fragment_photos_manager);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_records_0", R.layout.fragment_records);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_search_location_info_0", R.layout.fragment_search_location_info);
      sKeys.put("layout/fragment_see_manager_0", R.layout.fragment_see_manager);
      sKeys.put("layout/fragment_select_0", R.layout.fragment_select);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_single_photo_0", R.layout.fragment_single_photo);
      sKeys.put("layout/fragment_submit_dynamic_0", R.layout.fragment_submit_dynamic);
      sKeys.put("layout/fragment_ta_dynamic_0", R.layout.fragment_ta_dynamic);
      sKeys.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_view_photos_0", R.layout.fragment_view_photos);
      sKeys.put("layout/fragment_vip_manage_0", R.layout.fragment_vip_manage);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_manager_0", R.layout.fragment_withdraw_manager);
      sKeys.put("layout/fragment_young_0", R.layout.fragment_young);
      sKeys.put("layout/fragmnet_multiple_photos_0", R.layout.fragmnet_multiple_photos);
      sKeys.put("layout/layout_system_message_item_0", R.layout.layout_system_message_item);
      // The last of the 85 puts, matching the capacity passed to the constructor, so the map
      // starts at that size.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
