/*
 * A full-screen dialog edits one text section of a case. Its arguments supply the section title
 * and the current text. Save writes the trimmed text into one of four case fields imported from
 * the app package, chosen by the title, and then closes the dialog. The back area closes it
 * without writing anything.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.caseAuxiliary
import com.ixvalix.leaves.app.caseCollection
import com.ixvalix.leaves.app.caseContent
import com.ixvalix.leaves.app.casePhysique
import ext.clickNoRepeat

/**
 * 病例段落编辑(主诉与病史、检查资料、辅助检查、诊断与治疗)：在发布病例页之上打开，保存后写回该段内容
 */
class CasesFragment : DialogFragment(R.layout.fragment_cases) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the no-title Material
        // theme does not take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val caseTitle = requireArguments().getString("caseTitle", "")
        val input = view.findViewById<EditText>(R.id.et_input)
        input.setText(requireArguments().getString("case_type_content", ""))
        view.findViewById<TextView>(R.id.tvTitle).text = caseTitle
        view.findViewById<View>(R.id.ll_imgBack).clickNoRepeat { dismiss() }
        view.findViewById<TextView>(R.id.tvSave).clickNoRepeat {
            val content = input.text.toString().trim()
            // The title is compared with four string resources; a title that matches none of them
            // saves nothing but still dismisses the dialog.
            when (caseTitle) {
                getString(R.string.title_chief_complaint_medical_history) -> caseContent = content
                getString(R.string.title_check_files) -> caseCollection = content
                getString(R.string.title_auxiliary_examination) -> caseAuxiliary = content
                getString(R.string.title_diagnosis_treatment) -> casePhysique = content
            }
            dismiss()
        }
    }
}
