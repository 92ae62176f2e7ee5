/*
 * Personal details held as strings, each paired with a Boolean flag; every string starts empty and
 * every flag starts false.
 */
package com.bradabex.watermarkcamera.info

class PersonalInfo {
    var name: String = ""

    var avatar: String = ""
    var isAvatar: Boolean = false
    /**
     * This is the flag for name, not for avatar.
     */
    var isName: Boolean = false

    var phone: String = ""
    var isPhone: Boolean = false

    var model: String = ""
    var isModel: Boolean = false

    var company: String = ""
    var isCompany: Boolean = false

    var team: String = ""
    var isTeam: Boolean = false

    var section: String = ""
    var isSection: Boolean = false

}
