/*
 * Hosts one fragment whose class and arguments arrive as intent extras, and offers launch helpers
 * that build that intent. initView creates the first fragment by reflection and adds it through
 * startFragment, so it goes on the back stack as well. The back key is routed to handleBack, which
 * pops fragments until only the first one remains and then finishes the activity. Fragments added
 * later with startFragment are stacked. Fragments added with replaceFragment swap the content in
 * place without a back stack entry.
 */
package com.bradabex.watermarkcamera.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bradabex.watermarkcamera.R
import com.utils.toolbox.databinding.ActivityGroupBinding

class GroupActivity : BaseActivity<ActivityGroupBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(false)
        // The class needs a public no-argument constructor for newInstance to work.
        val fragment = intent.getSerializableExtra(FRAGMENT) as Class<Fragment>
        // Throws if the bundle extra is missing; every launcher below puts one.
        val bundle = intent.getBundleExtra(BUNDLE)!!
        // The first fragment is added without a transition but still joins the back stack.
        startFragment(fragment.newInstance(), bundle, false)
    }

    fun handleBack(): Boolean {
        // A count of one means only the first fragment is left, so the activity is closed rather
        // than showing an empty frame.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            this@GroupActivity.finish()
        }
        // Always reports the back press as handled.
        return true
    }

    fun startFragment(fragment: Fragment, bundle: Bundle, isEnter: Boolean = true) {
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // The simple class name serves as both the fragment tag and the back stack entry name.
        val simpleName = fragment.javaClass.simpleName
        if (isEnter) transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        if (isEnter) transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Uses add, not replace, so earlier fragments stay attached beneath the new one.
        transaction.add(R.id.frame, fragment, simpleName)
        transaction.addToBackStack(simpleName)
        transaction.commit()
    }

    fun replaceFragment(fragment: Fragment, bundle: Bundle) {
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Not added to the back stack, so the back key cannot undo this swap.
        transaction.replace(R.id.frame, fragment)
        transaction.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    companion object Launcher {

        private const val FRAGMENT = "fragment"
        private const val BUNDLE = "bundle"

        /**
         * The context must be an Activity or the cast throws; the result comes back with request
         * code 1124.
         */
        fun start(context: Context, clazz: Class<out Fragment>, bundle: Bundle) {
            val intent = Intent(context, GroupActivity::class.java)
            intent.putExtra(FRAGMENT, clazz)
            intent.putExtra(BUNDLE, bundle)
            (context as Activity).startActivityForResult(intent, 1124)
        }

        fun startForResult(
            context: Context,
            clazz: Class<out Fragment>,
            bundle: Bundle,
            requestCode: Int
        ) {
            val intent = Intent(context, GroupActivity::class.java)
            intent.putExtra(FRAGMENT, clazz)
            intent.putExtra(BUNDLE, bundle)
            (context as Activity).startActivityForResult(intent, requestCode)
        }

        fun startForResultWithTransition(
            context: Context,
            clazz: Class<out Fragment>,
            bundle: Bundle, inAnim:Int,outAnim:Int
        ) {
            val intent = Intent(context, GroupActivity::class.java)
            intent.putExtra(FRAGMENT, clazz)
            intent.putExtra(BUNDLE, bundle)
            (context as Activity).startActivityForResult(intent, 1124)
            // The custom enter and exit animations replace the default activity transition for
            // this start.
            context.overridePendingTransition(inAnim,outAnim)
        }

        fun startFromFragment(
            fragment: Fragment,
            clazz: Class<out Fragment>,
            bundle: Bundle,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, GroupActivity::class.java)
            intent.putExtra(FRAGMENT, clazz)
            intent.putExtra(BUNDLE, bundle)
            // Starts from the fragment so that its own onActivityResult receives the result.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
