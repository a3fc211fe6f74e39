/*
 * Loads the social list through a repository and forwards the outcome to the owning fragment: the
 * list on success, or the exception on failure.
 */
package edu.evvovel.staffmovil.presentation.modules.social.presenter;

import edu.evvovel.staffmovil.data.interactor.social.SocialInteractor;
import edu.evvovel.staffmovil.data.interactor.social.SocialRepository;
import edu.evvovel.staffmovil.presentation.modules.social.view.SocialFragment;

public class SocialPresenterImpl implements ISocialPresenter {

    SocialFragment socialFragment;
    private SocialRepository socialRepository;

    public SocialPresenterImpl(SocialFragment socialFragment) {
        this.socialFragment = socialFragment;
        socialRepository = new SocialInteractor();

    }

    @Override
    public void getSocialList() {
        // The token delivered with the list is ignored, and only the list reaches socialSuccess.
        socialRepository.getListSocial((socials, token) ->
                socialFragment.socialSuccess(socials),
                error ->
                        socialFragment.socialError(error)
        );

    }
}
