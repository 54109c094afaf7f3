/*
 * Four priority levels, each with a numeric type, a label and a color.
 */
package com.ixvalix.leaves.data.model.enums

/**
 * 优先级：类型、名称、颜色
 */
enum class TodoType(val type: Int, val content: String, val color: Int) {
    /**
     * The hex literal exceeds Int's range, so Kotlin types it as Long; toInt keeps the 32-bit
     * color value.
     */
    TodoType1(1, "重要且紧急", 0xFFF5222D.toInt()),
    TodoType2(2, "重要不紧急", 0xFFFA8C16.toInt()),
    TodoType3(3, "紧急不重要", 0xFF52C41A.toInt()),
    TodoType4(4, "不重要不紧急", 0xFF1890FF.toInt())
}
