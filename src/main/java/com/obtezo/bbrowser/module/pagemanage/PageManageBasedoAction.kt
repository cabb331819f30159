/*
 * Sets up the page-manage popup's buttons when invoked. The close button gets the popup's action
 * listener, and the list and grid buttons get layout listeners carrying codes 0 and 1. The popup's
 * binding must exist before this runs.
 */
package com.obtezo.bbrowser.module.pagemanage

class PageManageBasedoAction(private val bottomPopup:PageManageBottomPopup):()->Unit {
    override fun invoke() {
        bottomPopup.binding.closeButton.setOnClickListener(PageManageActionListener(bottomPopup))
        bottomPopup.binding.conciseListButton.setOnClickListener(
            LayoutTypeClickListener(
                PageManageLayoutTypeEnum.concise_list.code))
        bottomPopup.binding.gridButton.setOnClickListener(
            LayoutTypeClickListener(
                PageManageLayoutTypeEnum.GridLayoutManager.code))
        bottomPopup.binding.cancelButton.setOnClickListener(
            LayoutTypeClickListener(
                2))
    }
}
