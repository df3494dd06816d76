package com.branevan.relaxbaseui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: shows [layoutId] and binds it to the view binding [VB] named as the type argument.
 */
abstract class BaseActivity<VB : ViewBinding>(@LayoutRes private val layoutId: Int) : FragmentActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        binding = bindLayout(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}

/** Calls the static `bind(View)` of the binding class that the receiver's superclass takes as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.bindLayout(root: View): VB {
    val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
    return bindingClass.getMethod("bind", View::class.java).invoke(null, root) as VB
}
