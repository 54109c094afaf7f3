package com.ixvalix.leaves

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of DataBinderMapperImpl inflates with the root tag the mapper checks, and its binding
 * finds each view it casts (a missing view, a wrong type or a wrong tag fails). Through DataBindingUtil
 * once the app's mapper is in the build; until then each compiled *BindingImpl is built the way the
 * mapper builds it. A layout whose view classes (or binding class) are not in the build yet is checked
 * for its tag only.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    private val main = File("../src/main")

    private fun loadable(name: String) = try {
        Class.forName(name); true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoClassDefFoundError) {
        false
    }

    private fun viewClass(element: String) = when {
        element.contains('.') -> element
        element == "View" || element == "ViewStub" -> "android.view.$element"
        element == "WebView" -> "android.webkit.$element"
        else -> "android.widget.$element"
    }

    @Test
    fun everyMapperLayoutInflatesAndBinds() {
        val mapper = File(main, "java/com/ixvalix/leaves/DataBinderMapperImpl.java").readText()
        val layouts = Regex(""""layout/(\w+)_0"\.equals\(tag\)\) \{\s*return new (\w+)BindingImpl\(component, views?\)""")
            .findAll(mapper).map { it.groupValues[1] to it.groupValues[2] }.toSet()
        assertEquals(121, layouts.size)
        val withMapper = loadable("androidx.databinding.DataBinderMapperImpl")
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        var bound = 0
        for ((layout, name) in layouts) {
            val xml = File(main, "res/layout/$layout.xml").readText()
            assertTrue("$layout: root tag", xml.contains("android:tag=\"layout/${layout}_0\""))
            val elements = Regex("""<([A-Za-z][\w.]*)[\s/>]""").findAll(xml).map { it.groupValues[1] }
                .filter { it != "merge" && it != "include" }.map { viewClass(it) }.toMutableSet()
            elements += Regex("""android:name="([\w.]+)"""").findAll(xml).map { it.groupValues[1] }
            Regex("""app:navGraph="@xml/(\w+)"""").find(xml)?.let { graphOf ->
                val graph = File(main, "res/xml/${graphOf.groupValues[1]}.xml").readText()
                val start = Regex("""app:startDestination="@\+?id/(\w+)"""").find(graph)!!.groupValues[1]
                elements += Regex("""android:id="@\+id/$start" android:name="([\w.]+)"""").find(graph)!!.groupValues[1]
            }
            val impl = "com.ixvalix.leaves.databinding.${name}BindingImpl"
            if (!elements.all { loadable(it) } || !loadable(impl)) continue
            if (!withMapper && (xml.contains("<include") || xml.contains("navGraph"))) continue // included bindings and hosted fragments are made by DataBindingUtil

            val id = R.layout::class.java.getField(layout).getInt(null)
            val host = if (xml.contains("FragmentContainerView")) { // fragments need a FragmentActivity
                Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            } else {
                context
            }
            val inflater = LayoutInflater.from(host)
            val parent = FrameLayout(host)
            val binding: ViewDataBinding = if (withMapper) {
                DataBindingUtil.inflate(inflater, id, parent, true)
            } else {
                inflater.inflate(id, parent, true)
                val roots = (0 until parent.childCount).map { parent.getChildAt(it) }
                assertEquals(layout, "layout/${layout}_0", roots[0].tag)
                if (xml.contains("<merge")) {
                    Class.forName(impl).getConstructor(DataBindingComponent::class.java, Array<View>::class.java)
                        .newInstance(null, roots.toTypedArray())
                } else {
                    Class.forName(impl).getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(null, roots[0])
                } as ViewDataBinding
            }
            assertEquals(layout, impl, binding.javaClass.name)
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$layout: ${field.name}", field.get(binding))
                }
            }
            binding.executePendingBindings()
            bound++
        }
        assertTrue("bound $bound", bound >= 55)
    }
}
