package com.garridor

import android.os.Bundle
import android.view.View
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.dialogs.DialogPrivacyPolicyCenter
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.readData
import com.lxj.xpopup.XPopup

/**
 * The launcher: asks for privacy consent on the first run; once "isPrivacy" is saved it opens
 * MainActivity at once.
 */
class SplashActivity : BaseActivity() {

    override fun getContentView(): View = View(this)

    override fun setData(bundle: Bundle?) {
        if (readData("isPrivacy", false)) {
            jumpActivity(this, "com.garridor.MainActivity")
            finish()
        } else {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(DialogPrivacyPolicyCenter(this)).show()
        }
    }
}
