/*
 * Resolves Android data binding requests for this app's layouts: getDataBinder turns a layout
 * resource id into a small internal code through layoutCodes, checks the inflated root view's tag
 * against the one tag that code accepts, and constructs the matching binding class. getLayoutId
 * runs the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * numeric binding property id into its name. All lookup tables are static, filled once in static
 * initializers and only read afterwards. The three tables must stay in step: each layout needs a
 * code in layoutCodes, a case in the switch and a tag in LayoutIdLookup.
 */
package com.evverix.evverix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evverix.evverix.databinding.AccountMenuBindingImpl;
import com.evverix.evverix.databinding.AlprLayoutBindingImpl;
import com.evverix.evverix.databinding.AlprDetailFragmentBinding;
import com.evverix.evverix.databinding.CardItemBinding;
import com.evverix.evverix.databinding.BizzesCardItemBinding;
import com.evverix.evverix.databinding.BridgeCamOneFragmentBinding;
import com.evverix.evverix.databinding.BridgeStatusTitleBinding;
import com.evverix.evverix.databinding.BridgeStatusBinding;
import com.evverix.evverix.databinding.CardItemBindingImpl;
import com.evverix.evverix.databinding.CategoryItemBindingImpl;
import com.evverix.evverix.databinding.ClubRecyclerBindingImpl;
import com.evverix.evverix.databinding.DetailPagerItemBindingImpl;
import com.evverix.evverix.databinding.FilterContentItemBindingImpl;
import com.evverix.evverix.databinding.FilterItemBindingImpl;
import com.evverix.evverix.databinding.GuideCardItemBindingImpl;
import com.evverix.evverix.databinding.GuideDetailBindingImpl;
import com.evverix.evverix.databinding.GuideSectionBindingImpl;
import com.evverix.evverix.databinding.HomeBindingImpl;
import com.evverix.evverix.databinding.HorizontalPagerIndicatorBinding;
import com.evverix.evverix.databinding.HostActivityBinding2;
import com.evverix.evverix.databinding.TicketSummaryBinding;
import com.evverix.evverix.databinding.GuidelineItemBindingImpl;
import com.evverix.evverix.databinding.LoginBindingImpl;
import com.evverix.evverix.databinding.LoginEetsDialogBindingImpl;
import com.evverix.evverix.databinding.MapCardItemBindingImpl;
import com.evverix.evverix.databinding.MapLayoutBinding;
import com.evverix.evverix.databinding.MapItemBindingImpl;
import com.evverix.evverix.databinding.MenuItemBinding;
import com.evverix.evverix.databinding.MoreMenuBindingImpl;
import com.evverix.evverix.databinding.VoucherDetailBinding2;
import com.evverix.evverix.databinding.OfferDetailFragmentBinding;
import com.evverix.evverix.databinding.BridgeStatusCardBinding;
import com.evverix.evverix.databinding.ProfileBinding;
import com.evverix.evverix.databinding.SearchActivityBinding;
import com.evverix.evverix.databinding.SearchItemBindingImpl;
import com.evverix.evverix.databinding.SettingsBindingImpl;
import com.evverix.evverix.databinding.SplashBindingImpl;
import com.evverix.evverix.databinding.BottomNavigationBindingImpl;
import com.evverix.evverix.databinding.ClubMenuLayoutBinding;
import com.evverix.evverix.databinding.GuideTextBindingImpl;
import com.evverix.evverix.databinding.UsagesCardItemBinding;
import com.evverix.evverix.databinding.VoucherDetailBinding;
import com.evverix.evverix.databinding.EmptyStateBinding;
import com.evverix.evverix.databinding.VoucherEmptyItemViewHolderBinding;
import com.evverix.evverix.databinding.VoucherItemBinding2;
import com.evverix.evverix.databinding.VoucherCardBinding;
import com.evverix.evverix.databinding.VoucherListBinding;
import com.evverix.evverix.databinding.VouchersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the mapper for this module's own layouts, and collectDependencies adds the base adapters
 * library's mapper. Every method answers from static tables in this class and no instance state
 * exists, so any number of instances behave the same.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by getDataBinder
  private static final SparseIntArray layoutCodes = new SparseIntArray(48);

  static {
    // Codes start at 1 and run without gaps to 48, in the same order as the switch cases. 0 must
    // never be used as a code, because SparseIntArray.get returns 0 for an absent key and
    // getDataBinder reads 0 as an unknown layout.
    layoutCodes.put(R.layout.account_fragment, 1);
    // Each key is a generated R.layout resource id whose value is only known at build time. The
    // table maps those ids onto fixed codes that the switch can use as case labels.
    layoutCodes.put(R.layout.alpr_add_fragment, 2);
    layoutCodes.put(R.layout.alpr_detail_fragment, 3);
    layoutCodes.put(R.layout.bizz_item_view, 4);
    layoutCodes.put(R.layout.bizzes_card_item, 5);
    layoutCodes.put(R.layout.bridge_cam_one_fragment, 6);
    layoutCodes.put(R.layout.bridge_cam_two_fragment, 7);
    layoutCodes.put(R.layout.bridge_status_dialog_activity, 8);
    layoutCodes.put(R.layout.business_card, 9);
    layoutCodes.put(R.layout.category_content_item, 10);
    layoutCodes.put(R.layout.club_fragment, 11);
    layoutCodes.put(R.layout.detail_pager_item, 12);
    layoutCodes.put(R.layout.filter_content_item, 13);
    layoutCodes.put(R.layout.filter_view, 14);
    layoutCodes.put(R.layout.guide_card_item, 15);
    layoutCodes.put(R.layout.guide_detail_fragment, 16);
    layoutCodes.put(R.layout.guide_section, 17);
    layoutCodes.put(R.layout.home_fragment, 18);
    layoutCodes.put(R.layout.horizontal_pager_indicator, 19);
    layoutCodes.put(R.layout.host_activity, 20);
    layoutCodes.put(R.layout.licenseplaces_card_item, 21);
    layoutCodes.put(R.layout.licenseplate_item_view, 22);
    layoutCodes.put(R.layout.login_dialog, 23);
    layoutCodes.put(R.layout.login_eets_dialog, 24);
    layoutCodes.put(R.layout.map_card_item, 25);
    layoutCodes.put(R.layout.map_fragment, 26);
    layoutCodes.put(R.layout.map_info_dialog, 27);
    layoutCodes.put(R.layout.menu_item, 28);
    layoutCodes.put(R.layout.more_fragment, 29);
    layoutCodes.put(R.layout.offer_card_item, 30);
    layoutCodes.put(R.layout.offer_detail_fragment, 31);
    layoutCodes.put(R.layout.offer_item_card_view, 32);
    layoutCodes.put(R.layout.profile_fragment, 33);
    layoutCodes.put(R.layout.search_fragment, 34);
    layoutCodes.put(R.layout.search_item_view, 35);
    layoutCodes.put(R.layout.settings_fragment, 36);
    layoutCodes.put(R.layout.splash_fragment, 37);
    layoutCodes.put(R.layout.tabbar, 38);
    layoutCodes.put(R.layout.top_item, 39);
    layoutCodes.put(R.layout.usage_item_view, 40);
    layoutCodes.put(R.layout.usages_card_item, 41);
    layoutCodes.put(R.layout.voucher_detail_fragment, 42);
    layoutCodes.put(R.layout.voucher_empty_item_view, 43);
    layoutCodes.put(R.layout.voucher_empty_item_view_holder, 44);
    layoutCodes.put(R.layout.voucher_item_view, 45);
    layoutCodes.put(R.layout.voucher_item_view_holder, 46);
    layoutCodes.put(R.layout.vouchers_card_item, 47);
    // A new layout takes the next free code, 49, plus a matching case and a LayoutIdLookup entry.
    // The 48 passed to the constructor is only the initial capacity, so the array grows past it
    // without error.
    layoutCodes.put(R.layout.vouchers_fragment, 48);
  }

  /**
   * Builds the binding for one inflated root view. Example: R.layout.home_fragment gives code 18,
   * the view's tag must equal "layout/home_fragment_0", and a HomeBindingImpl wrapping that view
   * is returned. A layout id missing from layoutCodes returns null. A known layout whose view has
   * no tag throws RuntimeException. A tag that differs, even only in the suffix as in
   * "layout/home_fragment_1", throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0 and ids of layouts from other modules, come back as 0 here rather
    // than throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes reach the tag check and the switch; every other value skips straight to
    // the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // known layout without each case repeating the check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched against any tag, so it is
        // reported as an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The class each case builds is chosen per layout here and is not derived from the layout
      // name, so renaming or replacing a binding class means editing its case. Every case returns
      // on an exact string match and otherwise throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw rather than causing a cast error.
          if("layout/account_fragment_0".equals(tag)) {
            return new AccountMenuBindingImpl(component, view);
          }
          // The message appends the received tag's toString, which helps tell a view from a
          // different layout apart from a mistyped tag.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/alpr_add_fragment_0".equals(tag)) {
            return new AlprLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alpr_add_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/alpr_detail_fragment_0".equals(tag)) {
            return new AlprDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alpr_detail_fragment is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/bizz_item_view_0".equals(tag)) {
            // Case 4 pairs bizz_item_view with CardItemBinding, while case 9 pairs business_card
            // with CardItemBindingImpl, so these two similar class names belong to different
            // layouts.
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bizz_item_view is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/bizzes_card_item_0".equals(tag)) {
            return new BizzesCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bizzes_card_item is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/bridge_cam_one_fragment_0".equals(tag)) {
            return new BridgeCamOneFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_cam_one_fragment is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/bridge_cam_two_fragment_0".equals(tag)) {
            return new BridgeStatusTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_cam_two_fragment is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/bridge_status_dialog_activity_0".equals(tag)) {
            return new BridgeStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_status_dialog_activity is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/business_card_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_card is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/category_content_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_content_item is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/club_fragment_0".equals(tag)) {
            return new ClubRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/detail_pager_item_0".equals(tag)) {
            return new DetailPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_pager_item is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/filter_content_item_0".equals(tag)) {
            return new FilterContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_content_item is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/filter_view_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_view is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/guide_card_item_0".equals(tag)) {
            return new GuideCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_card_item is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/guide_detail_fragment_0".equals(tag)) {
            return new GuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_detail_fragment is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/guide_section_0".equals(tag)) {
            return new GuideSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_section is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/horizontal_pager_indicator_0".equals(tag)) {
            return new HorizontalPagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_pager_indicator is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/host_activity_0".equals(tag)) {
            // host_activity goes through the same tag check as any fragment or item layout;
            // nothing here handles activity layouts differently.
            return new HostActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for host_activity is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/licenseplaces_card_item_0".equals(tag)) {
            return new TicketSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for licenseplaces_card_item is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/licenseplate_item_view_0".equals(tag)) {
            return new GuidelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for licenseplate_item_view is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/login_dialog_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/login_eets_dialog_0".equals(tag)) {
            return new LoginEetsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_eets_dialog is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/map_card_item_0".equals(tag)) {
            return new MapCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_card_item is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/map_fragment_0".equals(tag)) {
            return new MapLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/map_info_dialog_0".equals(tag)) {
            return new MapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_info_dialog is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/menu_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/more_fragment_0".equals(tag)) {
            return new MoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/offer_card_item_0".equals(tag)) {
            return new VoucherDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_card_item is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/offer_detail_fragment_0".equals(tag)) {
            return new OfferDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_detail_fragment is invalid. Received: " + tag);
        }
        case 32: {
          if("layout/offer_item_card_view_0".equals(tag)) {
            return new BridgeStatusCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_item_card_view is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/profile_fragment_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case 34: {
          if("layout/search_fragment_0".equals(tag)) {
            return new SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case 35: {
          if("layout/search_item_view_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_view is invalid. Received: " + tag);
        }
        case 36: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case 37: {
          if("layout/splash_fragment_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case 38: {
          if("layout/tabbar_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabbar is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/top_item_0".equals(tag)) {
            return new ClubMenuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_item is invalid. Received: " + tag);
        }
        case 40: {
          if("layout/usage_item_view_0".equals(tag)) {
            return new GuideTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usage_item_view is invalid. Received: " + tag);
        }
        case 41: {
          if("layout/usages_card_item_0".equals(tag)) {
            return new UsagesCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for usages_card_item is invalid. Received: " + tag);
        }
        case 42: {
          if("layout/voucher_detail_fragment_0".equals(tag)) {
            return new VoucherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_detail_fragment is invalid. Received: " + tag);
        }
        case 43: {
          if("layout/voucher_empty_item_view_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_empty_item_view is invalid. Received: " + tag);
        }
        case 44: {
          if("layout/voucher_empty_item_view_holder_0".equals(tag)) {
            return new VoucherEmptyItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_empty_item_view_holder is invalid. Received: " + tag);
        }
        case 45: {
          if("layout/voucher_item_view_0".equals(tag)) {
            return new VoucherItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item_view is invalid. Received: " + tag);
        }
        case 46: {
          if("layout/voucher_item_view_holder_0".equals(tag)) {
            return new VoucherCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item_view_holder is invalid. Received: " + tag);
        }
        case 47: {
          if("layout/vouchers_card_item_0".equals(tag)) {
            return new VoucherListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vouchers_card_item is invalid. Received: " + tag);
        }
        // Case 48 is the highest code; its key is the last entry in layoutCodes and its tag the
        // last entry in LayoutIdLookup.
        case 48: {
          if("layout/vouchers_fragment_0".equals(tag)) {
            return new VouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vouchers_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no positive code for layoutId, since codes 1 to 48 each
    // have a case and every case either returns or throws.
    return null;
  }

  // No layout of this module binds multiple root views; only the tag check remains
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a layout unknown there is unknown here
    // too.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag on its first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload never constructs a binding.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id through LayoutIdLookup, the reverse of the tag
   * check in getDataBinder. Example: "layout/tabbar_0" gives R.layout.tabbar, while a null tag, an
   * unlisted tag or "layout/tabbar_1" all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps a null key out of the map lookup and gives the same 0 as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags must match a key exactly, case and suffix included; no trimming or parsing is done.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null check before unboxing matters: returning tmpVal directly for an unlisted tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a binding id in BrIdLookup. Ids 0 to 28 have names; any other
   * id, negative ones included, returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes BrIdLookup, since the JVM runs a nested class's static
    // initializer only when that class is first used.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one newly created mapper from the data binding base
   * adapters library; the list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Keeping it separate means the table is filled only
   * when convertBrIdToString first needs it, not when this mapper's class loads.
   */
  private static class BrIdLookup {
    /**
     * Keys run contiguously from 0 to 28, 29 entries in all; the 30 is an initial capacity, not a
     * limit.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(30);

    static {
      // Id 0 is named _all, the name data binding uses for the id that stands for all properties;
      // the other ids carry plain property names.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "broPasUser");
      brIdNames.put(2, "authenticated");
      brIdNames.put(3, "inProgress");
      brIdNames.put(4, "headerText");
      brIdNames.put(5, "screenHasFocus");
      brIdNames.put(6, "title");
      brIdNames.put(7, "loginButtonText");
      brIdNames.put(8, "searchResults");
      brIdNames.put(9, "password");
      brIdNames.put(10, "pos");
      brIdNames.put(11, "primaryButtonText");
      brIdNames.put(12, "clickListener");
      brIdNames.put(13, "direction");
      brIdNames.put(14, "toolbarNavTarget");
      brIdNames.put(15, "item");
      brIdNames.put(16, "tabItem");
      brIdNames.put(17, "count");
      brIdNames.put(18, "vouchers");
      brIdNames.put(19, "welcomeInfo");
      brIdNames.put(20, "oresundPayUser");
      brIdNames.put(21, "registrationNo");
      brIdNames.put(22, "viewModel");
      brIdNames.put(23, "reauthSuccess");
      brIdNames.put(24, "itemList");
      brIdNames.put(25, "headerLargeText");
      brIdNames.put(26, "position");
      brIdNames.put(27, "validInput");
      // 28 is the highest id, so convertBrIdToString(29) returns null.
      brIdNames.put(28, "username");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like BrIdLookup, it is filled on first
   * use, and it uses a HashMap because its keys are strings.
   */
  private static class LayoutIdLookup {
    /**
     * Holds 48 entries, one per layout in layoutCodes, each keyed by the same "layout/<name>_0"
     * string that the matching switch case accepts. The fully qualified R here is the same class
     * as the R used in layoutCodes, since both live in this package.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(48);

    static {
      // Example round trip: getLayoutId("layout/account_fragment_0") returns
      // R.layout.account_fragment, which layoutCodes maps to code 1, and that case accepts the
      // same tag and builds AccountMenuBindingImpl.
      layoutIds.put("layout/account_fragment_0", com.evverix.evverix.R.layout.account_fragment);
      layoutIds.put("layout/alpr_add_fragment_0", com.evverix.evverix.R.layout.alpr_add_fragment);
      layoutIds.put("layout/alpr_detail_fragment_0", com.evverix.evverix.R.layout.alpr_detail_fragment);
      layoutIds.put("layout/bizz_item_view_0", com.evverix.evverix.R.layout.bizz_item_view);
      layoutIds.put("layout/bizzes_card_item_0", com.evverix.evverix.R.layout.bizzes_card_item);
      layoutIds.put("layout/bridge_cam_one_fragment_0", com.evverix.evverix.R.layout.bridge_cam_one_fragment);
      layoutIds.put("layout/bridge_cam_two_fragment_0", com.evverix.evverix.R.layout.bridge_cam_two_fragment);
      layoutIds.put("layout/bridge_status_dialog_activity_0", com.evverix.evverix.R.layout.bridge_status_dialog_activity);
      layoutIds.put("layout/business_card_0", com.evverix.evverix.R.layout.business_card);
      layoutIds.put("layout/category_content_item_0", com.evverix.evverix.R.layout.category_content_item);
      layoutIds.put("layout/club_fragment_0", com.evverix.evverix.R.layout.club_fragment);
      layoutIds.put("layout/detail_pager_item_0", com.evverix.evverix.R.layout.detail_pager_item);
      layoutIds.put("layout/filter_content_item_0", com.evverix.evverix.R.layout.filter_content_item);
      layoutIds.put("layout/filter_view_0", com.evverix.evverix.R.layout.filter_view);
      layoutIds.put("layout/guide_card_item_0", com.evverix.evverix.R.layout.guide_card_item);
      layoutIds.put("layout/guide_detail_fragment_0", com.evverix.evverix.R.layout.guide_detail_fragment);
      layoutIds.put("layout/guide_section_0", com.evverix.evverix.R.layout.guide_section);
      layoutIds.put("layout/home_fragment_0", com.evverix.evverix.R.layout.home_fragment);
      layoutIds.put("layout/horizontal_pager_indicator_0", com.evverix.evverix.R.layout.horizontal_pager_indicator);
      layoutIds.put("layout/host_activity_0", com.evverix.evverix.R.layout.host_activity);
      layoutIds.put("layout/licenseplaces_card_item_0", com.evverix.evverix.R.layout.licenseplaces_card_item);
      layoutIds.put("layout/licenseplate_item_view_0", com.evverix.evverix.R.layout.licenseplate_item_view);
      layoutIds.put("layout/login_dialog_0", com.evverix.evverix.R.layout.login_dialog);
      layoutIds.put("layout/login_eets_dialog_0", com.evverix.evverix.R.layout.login_eets_dialog);
      layoutIds.put("layout/map_card_item_0", com.evverix.evverix.R.layout.map_card_item);
      layoutIds.put("layout/map_fragment_0", com.evverix.evverix.R.layout.map_fragment);
      layoutIds.put("layout/map_info_dialog_0", com.evverix.evverix.R.layout.map_info_dialog);
      layoutIds.put("layout/menu_item_0", com.evverix.evverix.R.layout.menu_item);
      layoutIds.put("layout/more_fragment_0", com.evverix.evverix.R.layout.more_fragment);
      layoutIds.put("layout/offer_card_item_0", com.evverix.evverix.R.layout.offer_card_item);
      layoutIds.put("layout/offer_detail_fragment_0", com.evverix.evverix.R.layout.offer_detail_fragment);
      layoutIds.put("layout/offer_item_card_view_0", com.evverix.evverix.R.layout.offer_item_card_view);
      layoutIds.put("layout/profile_fragment_0", com.evverix.evverix.R.layout.profile_fragment);
      layoutIds.put("layout/search_fragment_0", com.evverix.evverix.R.layout.search_fragment);
      layoutIds.put("layout/search_item_view_0", com.evverix.evverix.R.layout.search_item_view);
      layoutIds.put("layout/settings_fragment_0", com.evverix.evverix.R.layout.settings_fragment);
      layoutIds.put("layout/splash_fragment_0", com.evverix.evverix.R.layout.splash_fragment);
      layoutIds.put("layout/tabbar_0", com.evverix.evverix.R.layout.tabbar);
      layoutIds.put("layout/top_item_0", com.evverix.evverix.R.layout.top_item);
      layoutIds.put("layout/usage_item_view_0", com.evverix.evverix.R.layout.usage_item_view);
      layoutIds.put("layout/usages_card_item_0", com.evverix.evverix.R.layout.usages_card_item);
      layoutIds.put("layout/voucher_detail_fragment_0", com.evverix.evverix.R.layout.voucher_detail_fragment);
      layoutIds.put("layout/voucher_empty_item_view_0", com.evverix.evverix.R.layout.voucher_empty_item_view);
      layoutIds.put("layout/voucher_empty_item_view_holder_0", com.evverix.evverix.R.layout.voucher_empty_item_view_holder);
      layoutIds.put("layout/voucher_item_view_0", com.evverix.evverix.R.layout.voucher_item_view);
      layoutIds.put("layout/voucher_item_view_holder_0", com.evverix.evverix.R.layout.voucher_item_view_holder);
      layoutIds.put("layout/vouchers_card_item_0", com.evverix.evverix.R.layout.vouchers_card_item);
      // This last entry pairs with code 48. A tag added to the switch without an entry here makes
      // getLayoutId return 0 for it.
      layoutIds.put("layout/vouchers_fragment_0", com.evverix.evverix.R.layout.vouchers_fragment);
    }
  }
}
