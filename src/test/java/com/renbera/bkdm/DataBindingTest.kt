/*
 * Checks the generated DataBinderMapperImpl against the app's layouts. Each listed layout's tag
 * must resolve to its R.layout id. Inflating it through DataBindingUtil must give the matching
 * BindingImpl class with every final View field filled, and the mapper must answer unknown tags,
 * BR ids and mistagged views with 0, null or an exception. One LayoutInflater, built on the
 * Robolectric application wrapped in AppTheme, serves all tests. The last test sets a
 * HomeItemDataBean, runs executePendingBindings, reads the two text views, then binds null.
 */
package com.renbera.bkdm

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renbera.bkdm.databinding.ItemHomeFragmentBinding
import com.renbera.bkdm.homepage.bean.HomeItemDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The mapper's 22 layouts inflate to their bindings; ItemHomeFragmentBinding shows its bean. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * Wrapping the application in AppTheme lets inflated layouts resolve the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()

    /**
     * trim() drops the outer whitespace so the split yields no empty first or last entry; any run
     * of spaces or line breaks separates two names.
     */
    private val layouts = """
        activity_about_us activity_comic_detail activity_contact activity_main activity_my_permiss
        activity_paint_detail activity_splash activity_splash_ad activity_upgrade
        activity_wallpaper_detail activity_webview fragment_class fragment_homepage
        fragment_item_home fragment_mine fragment_paint item_banner_class item_comic
        item_home_fragment item_paint item_wallpaper layout_engine_toolbar
    """.trim().split(Regex("\\s+"))

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViews() {
        // A missing or extra name fails here, before any layout is checked.
        assertEquals(22, layouts.size)
        for (name in layouts) {
            // getInt(null) reads the static R.layout field of that name by reflection; an unknown
            // name throws NoSuchFieldException.
            val id = R.layout::class.java.getField(name).getInt(null)
            // The mapper keys each layout by the tag "layout/<name>_0"; the layout name is the
            // failure message.
            assertEquals(name, id, mapper.getLayoutId("layout/${name}_0"))

            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // Builds the expected class name, e.g. "item_home_fragment" becomes "Item" + "Home" +
            // "Fragment" + "BindingImpl".
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals("com.renbera.bkdm.databinding.$impl", binding.javaClass.name)
            // Only public final fields typed as a View or subclass are checked, and each must be
            // non-null; the message names the layout and field.
            binding.javaClass.fields
                .filter { View::class.java.isAssignableFrom(it.type) && Modifier.isFinal(it.modifiers) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun mapperAnswersUnknownTagsIdsAndMistaggedViews() {
        // Only the _0 variant of a layout is mapped, so suffix _1 gives 0, as does a null tag.
        assertEquals(0, mapper.getLayoutId("layout/item_paint_1"))
        assertEquals(0, mapper.getLayoutId(null))
        // The BR table answers ids 0 and 1; id 2 lies past it and gives null.
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("m", mapper.convertBrIdToString(1))
        assertNull(mapper.convertBrIdToString(2))

        // The tag names item_comic while the id asks for item_paint, so the mapper rejects the
        // mismatch.
        val wrongTag = View(context).apply { tag = "layout/item_comic_0" }
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, wrongTag, R.layout.item_paint)
        }
        val noTag = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(context), R.layout.item_paint)
        }
        // assertThrows also accepts subclasses, so the exact class is compared to require a plain
        // RuntimeException for an untagged view.
        assertEquals(RuntimeException::class.java, noTag.javaClass)
        // dialog_custom_ratio is not among the mapped layouts, so the mapper returns null instead
        // of throwing.
        assertNull(mapper.getDataBinder(null, View(context), R.layout.dialog_custom_ratio))
    }

    @Test
    fun itemHomeFragmentShowsNameAndType() {
        val binding = ItemHomeFragmentBinding.inflate(inflater)
        binding.setM(HomeItemDataBean("https://example.invalid/a.png", "星河", "动漫"))
        // executePendingBindings applies the bean at once; otherwise the views would keep their
        // text until the next frame.
        binding.executePendingBindings()
        assertEquals("星河", binding.tvName.text.toString())
        assertEquals("动漫", binding.tvType.text.toString())

        // Binding null must leave the name empty rather than fail.
        binding.setM(null)
        binding.executePendingBindings()
        assertEquals("", binding.tvName.text.toString())
    }
}
