package com.galtabex.library.base.kc.limit;

/**
 * A page whose title sits in a bar that a coordinator layout collapses: the title's text
 * (showing and hiding it is {@link com.galtabex.library.base.kc.ui.ViewConstraintFunctionInterface}'s).
 */
public interface CoordinatorLayoutTitleInterface {

    String getTitleStr();
}
