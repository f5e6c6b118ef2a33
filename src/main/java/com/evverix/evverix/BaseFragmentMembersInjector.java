/*
 * Holds one static setter that stores a UserRepository into the userRepo field of a BaseActivity,
 * whatever its view model and binding type parameters.
 */
package com.evverix.evverix;

import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.utils.UserRepository;

import app.databinding.base.LifecycleViewModel;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<VM extends LifecycleViewModel, B extends ViewDataBinding> {

    public static <VM extends LifecycleViewModel, B extends ViewDataBinding> void injectHelper(BaseActivity<VM, B> instance, UserRepository helper) {
        instance.userRepo = helper;
    }
}
