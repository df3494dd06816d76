package com.bytedance.sdk.dp.core.business.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A widget page whose data live in a view model ({@link #viewModel}, of the page's first type argument), made
 * with the page's view; the page lays out {@link #getLayoutId()}, then reads its data ({@link #initData()}).
 */
public abstract class BaseMvvmFragment<VM, P> extends BaseFragment2<VM, P> {
    protected VM viewModel;
    protected android.app.Fragment nativeFragment;

    public abstract Object getLayoutId();

    public void initData() {
    }

    @Override
    public Object getLayout() {
        return getLayoutId();
    }

    @Override
    public android.app.Fragment getFragment2() {
        nativeFragment = super.getFragment2();
        return nativeFragment;
    }

    @Override
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        View view = super.createView(inflater, container, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        if (supportFragment == null && getHostActivity() instanceof LifecycleOwner) {
            return (LifecycleOwner) getHostActivity();
        }
        return super.getLifecycleOwner();
    }

    /** Closes the screen the page shows on. */
    public void closePage() {
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> type = getClass();
        while (type != null && type != BaseMvvmFragment.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type vm = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (vm instanceof Class) {
                    try {
                        return (VM) ((Class<?>) vm).newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
