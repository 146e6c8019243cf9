/*
 * Holds an invite address and code, a status flag, and a list of poster setups.
 */
package com.dalrerio.mymodule.model

import java.util.ArrayList

class InviteFriendBean {
    var inviteAddress = ""
    var inviteCode = ""
    var distStatus = "" //0:未达标 1：达标
    /**
     * Starts empty; each poster repeats the invite address and code next to its background image
     * and code color.
     */
    var posterConfigList = ArrayList<PosterConfigBean>()

    class PosterConfigBean {
        var inviteAddress = ""
        var inviteCode = ""
        var bgImgUrl = ""
        var inviteCodeColor = ""
    }
}
