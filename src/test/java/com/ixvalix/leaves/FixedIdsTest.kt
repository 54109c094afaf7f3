package com.ixvalix.leaves

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The code names many resources only by number (2131230891, 0x7f0b017c ...): the numbers of the
 * decompiled R$id.java / R$layout.java and of res/values/public.xml must keep naming their resource.
 */
@RunWith(RobolectricTestRunner::class)
class FixedIdsTest {

    private val main = File("../src/main")

    private fun number(v: String) = if (v.startsWith("0x")) v.substring(2).toLong(16).toInt() else v.toLong().toInt()

    private fun pinsOf(file: String, type: String) =
        Regex("""int (\w+) = (0x[0-9a-fA-F]+|\d+);""").findAll(File(main, file).readText())
            .map { Triple(type, it.groupValues[1], number(it.groupValues[2])) }

    @Test
    fun everyPinnedNumberNamesItsResource() {
        val pins = pinsOf("java/com/ixvalix/leaves/R\$id.java", "id") +
            pinsOf("java/com/ixvalix/leaves/R\$layout.java", "layout") +
            Regex("""<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-f]+)"""").findAll(File(main, "res/values/public.xml").readText())
                .map { Triple(it.groupValues[1], it.groupValues[2], number(it.groupValues[3])) }
        var checked = 0
        for ((type, name, number) in pins) {
            val field = Class.forName("com.ixvalix.leaves.R\$$type").fields.find { it.name == name.replace('.', '_') }
            if (field == null && type == "layout") continue // a layout not written yet
            assertEquals("$type/$name", number, field!!.getInt(null))
            checked++
        }
        assertTrue(checked > 1500)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("com.ixvalix.leaves:id/host_fragment", res.getResourceName(2131231189))
        assertEquals("com.ixvalix.leaves:drawable/avatar_placeholder", res.getResourceName(2131165415))
    }
}
