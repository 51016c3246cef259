/*
 * Connects layout resource ids, view tag strings and binding-variable ids to this module's
 * generated binding classes. Three static tables hold the data: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a local index from 1 to 22, InnerLayoutIdLookup turns a tag string back into a
 * resource id, and InnerBrLookup turns a variable id into its name. The single-view getDataBinder
 * uses the first table, then a tag check, then a switch to build one of 22 BindingImpl classes.
 * The view-array overload only checks a tag and returns null. collectDependencies hands back two
 * further mappers from library packages. The tables are filled once in static initializers, and
 * all three must list the same 22 layouts for lookups in either direction to agree.
 */
package com.renbera.bkdm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.bkdm.databinding.ActivityAboutUsBindingImpl;
import com.renbera.bkdm.databinding.ActivityComicDetailBindingImpl;
import com.renbera.bkdm.databinding.ActivityContactBindingImpl;
import com.renbera.bkdm.databinding.ActivityMainBindingImpl;
import com.renbera.bkdm.databinding.ActivityMyPermissBindingImpl;
import com.renbera.bkdm.databinding.ActivityPaintDetailBindingImpl;
import com.renbera.bkdm.databinding.ActivitySplashAdBindingImpl;
import com.renbera.bkdm.databinding.ActivitySplashBindingImpl;
import com.renbera.bkdm.databinding.ActivityUpgradeBindingImpl;
import com.renbera.bkdm.databinding.ActivityWallpaperDetailBindingImpl;
import com.renbera.bkdm.databinding.ActivityWebviewBindingImpl;
import com.renbera.bkdm.databinding.FragmentClassBindingImpl;
import com.renbera.bkdm.databinding.FragmentHomepageBindingImpl;
import com.renbera.bkdm.databinding.FragmentItemHomeBindingImpl;
import com.renbera.bkdm.databinding.FragmentMineBindingImpl;
import com.renbera.bkdm.databinding.FragmentPaintBindingImpl;
import com.renbera.bkdm.databinding.ItemBannerClassBindingImpl;
import com.renbera.bkdm.databinding.ItemComicBindingImpl;
import com.renbera.bkdm.databinding.ItemHomeFragmentBindingImpl;
import com.renbera.bkdm.databinding.ItemPaintBindingImpl;
import com.renbera.bkdm.databinding.ItemWallpaperBindingImpl;
import com.renbera.bkdm.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices for the 22 layouts start at 1 because 0 is what SparseIntArray.get returns for
     * a missing key. The static block and the switch in getDataBinder repeat these numbers as
     * literals, so renumbering one place means changing all three.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYCOMICDETAIL = 2;
    private static final int LAYOUT_ACTIVITYCONTACT = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYMYPERMISS = 5;
    private static final int LAYOUT_ACTIVITYPAINTDETAIL = 6;
    private static final int LAYOUT_ACTIVITYSPLASH = 7;
    private static final int LAYOUT_ACTIVITYSPLASHAD = 8;
    private static final int LAYOUT_ACTIVITYUPGRADE = 9;
    private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 10;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 11;
    private static final int LAYOUT_FRAGMENTCLASS = 12;
    private static final int LAYOUT_FRAGMENTHOMEPAGE = 13;
    private static final int LAYOUT_FRAGMENTITEMHOME = 14;
    private static final int LAYOUT_FRAGMENTMINE = 15;
    private static final int LAYOUT_FRAGMENTPAINT = 16;
    private static final int LAYOUT_ITEMBANNERCLASS = 17;
    private static final int LAYOUT_ITEMCOMIC = 18;
    private static final int LAYOUT_ITEMHOMEFRAGMENT = 19;
    private static final int LAYOUT_ITEMPAINT = 20;
    private static final int LAYOUT_ITEMWALLPAPER = 21;
    private static final int LAYOUT_LAYOUTENGINETOOLBAR = 22;
    /**
     * Maps each layout resource id to its local index and is sized for exactly 22 entries. Any
     * resource id not put here reads back as 0, which getDataBinder treats as no match.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    /**
     * Holder class for the variable-id names. As a nested class, the JVM initializes it on the
     * first use of sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        private InnerBrLookup() {
        }

        static {
            // These ids match the BR constants: 0 for _all and 1 for m.
            sKeys.put(0, "_all");
            sKeys.put(1, "m");
        }
    }

    /**
     * Reverse table from tag string to layout resource id, read by getLayoutId. Like the BR
     * holder, it is initialized on the first use of sKeys.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(22);

        private InnerLayoutIdLookup() {
        }

        static {
            // Each key is "layout/" plus the layout name plus "_0". It is the same string the
            // switch in getDataBinder requires as the view's tag.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
            sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_permiss_0", R.layout.activity_my_permiss);
            sKeys.put("layout/activity_paint_detail_0", R.layout.activity_paint_detail);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
            sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
            sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
            sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
            sKeys.put("layout/fragment_item_home_0", R.layout.fragment_item_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_paint_0", R.layout.fragment_paint);
            sKeys.put("layout/item_banner_class_0", R.layout.item_banner_class);
            sKeys.put("layout/item_comic_0", R.layout.item_comic);
            sKeys.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
            sKeys.put("layout/item_paint_0", R.layout.item_paint);
            sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
            sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
        }
    }

    static {
        // Runs at class initialization, so the table is complete before any getDataBinder call can
        // read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_permiss, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_detail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_home, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_class, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, 22);
    }

    /**
     * Builds the binding for one root view in three steps: resource id to local index, then a tag
     * check, then the matching constructor. It returns null for ids outside the table and throws
     * when the view's tag is missing or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id put above as R.layout.item_comic gives 18, and an id that was never
        // put gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing id (0) returns before the tag is read, so views from other layouts never reach
        // the tag exceptions below.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only for known layouts. A null tag fails with a plain RuntimeException
        // rather than the IllegalArgumentException used for a wrong tag.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag string for its layout. String.equals returns false
        // for a tag that is not a String, so such a tag also reaches the throw.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // A known layout with a wrong tag, for example "layout/activity_about_us_1", fails
                // here with the received tag in the message instead of returning null.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_comic_detail_0".equals(tag)) {
                    return new ActivityComicDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_contact_0".equals(tag)) {
                    return new ActivityContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_my_permiss_0".equals(tag)) {
                    return new ActivityMyPermissBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_permiss is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_paint_detail_0".equals(tag)) {
                    return new ActivityPaintDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_paint_detail is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_splash_ad_0".equals(tag)) {
                    return new ActivitySplashAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_upgrade_0".equals(tag)) {
                    return new ActivityUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_wallpaper_detail_0".equals(tag)) {
                    return new ActivityWallpaperDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_class_0".equals(tag)) {
                    return new FragmentClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_homepage_0".equals(tag)) {
                    return new FragmentHomepageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_item_home_0".equals(tag)) {
                    return new FragmentItemHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_home is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_paint_0".equals(tag)) {
                    return new FragmentPaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paint is invalid. Received: " + tag);
            case 17:
                if ("layout/item_banner_class_0".equals(tag)) {
                    return new ItemBannerClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner_class is invalid. Received: " + tag);
            case 18:
                // Trace: the item_comic resource id gives 18, the tag "layout/item_comic_0"
                // matches, and an ItemComicBindingImpl is built on the view.
                if ("layout/item_comic_0".equals(tag)) {
                    return new ItemComicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comic is invalid. Received: " + tag);
            case 19:
                if ("layout/item_home_fragment_0".equals(tag)) {
                    return new ItemHomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
            case 20:
                if ("layout/item_paint_0".equals(tag)) {
                    return new ItemPaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paint is invalid. Received: " + tag);
            case 21:
                if ("layout/item_wallpaper_0".equals(tag)) {
                    return new ItemWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
            case 22:
                if ("layout/layout_engine_toolbar_0".equals(tag)) {
                    return new LayoutEngineToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
            // Reached only if the lookup held an index outside 1 to 22; it returns null, the same
            // as an unknown id.
            default:
                return null;
        }
    }

    /**
     * View-array overload: it never builds a binding and always returns null. For a known layout
     * it still throws when the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The order of the && tests matters: the null check guards the length read, and the length
        // check guards views[0]. A null or empty array skips the tag check entirely, and only
        // views[0] is inspected.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its layout resource id, with 0 meaning no match.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 without touching the map, and the map result is tested only once.
        // So "layout/item_comic_0" gives R.layout.item_comic, while "layout/item_comic_1" or any
        // other unknown string gives 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Turns a variable id back into its name through the lazily built BR table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key: 0 gives "_all", 1 gives "m", and 2 or
        // any other id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the other mappers this one relies on, in the order they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates a new list and two new mapper instances; the capacity of 2 matches the
        // two adds.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        return result;
    }
}
