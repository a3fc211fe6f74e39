/*
 * Contract for asking a presenter to load the social list.
 */
package edu.evvovel.staffmovil.presentation.modules.social.presenter;

public interface ISocialPresenter {
    public void getSocialList();
}
