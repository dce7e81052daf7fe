/*
 * Fills a BaseFragment's injected fields from three providers held since construction.
 * injectMembers asks each provider for a value once per call. It assigns the child fragment
 * injector through DaggerFragment's own injector, then the remote config service, then the
 * activity log service. The two static setters write the fields directly, so they work without an
 * injector instance and overwrite whatever the fragment held before.
 */
package ru.callavik.greetingcard.common.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

/**
 * Fills the base fragment's fields. Subclass injectors call the static setters below.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    /**
     * Source of the injector that DaggerFragment uses to inject this fragment's child fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;
    private final Provider<ActivityLogService> logServiceProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                        Provider<RemoteConfigService> frcServiceProvider,
                                        Provider<ActivityLogService> logServiceProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.logServiceProvider = logServiceProvider;
    }

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
     * runs.
     */
    public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                       Provider<RemoteConfigService> frcServiceProvider,
                                                       Provider<ActivityLogService> logServiceProvider) {
        return new BaseFragment_MembersInjector(
                childFragmentInjectorProvider,
                frcServiceProvider,
                logServiceProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Each get() may return a fresh object or a shared one, depending on how the binding
        // behind that provider is scoped.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectFrcService(instance, frcServiceProvider.get());
        injectLogService(instance, logServiceProvider.get());
    }

    /**
     * Plain field write with no null check, so a null argument leaves frcService null.
     */
    public static void injectFrcService(BaseFragment instance, RemoteConfigService frcService) {
        instance.frcService = frcService;
    }

    public static void injectLogService(BaseFragment instance, ActivityLogService logService) {
        instance.logService = logService;
    }
}
