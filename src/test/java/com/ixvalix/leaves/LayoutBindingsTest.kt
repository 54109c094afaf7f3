package com.ixvalix.leaves

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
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
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil with the root tag the mapper
 * checks, and its binding finds each view it casts (a missing view, a wrong type or a wrong tag fails).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    private val main = File("../src/main")

    @Test
    fun everyMapperLayoutInflatesAndBinds() {
        val mapper = File(main, "java/com/ixvalix/leaves/DataBinderMapperImpl.java").readText()
        val layouts = Regex(""""layout/(\w+)_0"\.equals\(tag\)\) \{\s*return new (\w+)BindingImpl\(component, views?\)""")
            .findAll(mapper).map { it.groupValues[1] to it.groupValues[2] }.toSet()
        assertEquals(121, layouts.size)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        for ((layout, name) in layouts) {
            val xml = File(main, "res/layout/$layout.xml").readText()
            assertTrue("$layout: root tag", xml.contains("android:tag=\"layout/${layout}_0\""))
            val id = R.layout::class.java.getField(layout).getInt(null)
            val host = if (xml.contains("FragmentContainerView")) { // fragments need a FragmentActivity
                Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            } else {
                context
            }
            val inflater = LayoutInflater.from(host)
            val parent = FrameLayout(host)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, parent, true)
            assertEquals(layout, "com.ixvalix.leaves.databinding.${name}BindingImpl", binding.javaClass.name)
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$layout: ${field.name}", field.get(binding))
                }
            }
            binding.executePendingBindings()
        }
    }
}
