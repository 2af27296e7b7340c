/*
 * Answers feature-access checks from the session's config flags and whether the current user is an
 * ordinary user.
 */
package com.sk.weichat.ui.base;

import com.sk.weichat.config.UserSession;

public class UserFeatureChecker {

    private UserSession session;

    UserFeatureChecker(UserSession session) {
        this.session = session;
    }


    public boolean canUseFeature() {
        return session.getConfig().featureForOrdinaryUser && session
                .getSelf().isOrdinaryUser();
    }


    public boolean canUseExtendedFeature() {
        // && binds tighter than ||, so extendedFeatureForAll alone grants access.
        return session.getConfig().extendedFeatureForAll || session.getConfig().extendedFeatureForOrdinaryUser && session.getSelf().isOrdinaryUser();
    }

}
