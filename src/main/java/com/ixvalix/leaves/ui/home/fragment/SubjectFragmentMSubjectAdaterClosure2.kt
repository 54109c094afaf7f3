/*
 * Each call builds a new SubjectAdapter from an empty ArrayList and the "subjectlist" string.
 */
package com.ixvalix.leaves.ui.home.fragment

import com.ixvalix.leaves.ui.home.fragment.adapter.SubjectAdapter
import java.util.ArrayList

internal object SubjectFragmentMSubjectAdaterClosure2 : () -> SubjectAdapter {
    override fun invoke() = SubjectAdapter(ArrayList(), "subjectlist")
}
