/*
 * Fills the injectable fields of ErrorPageFragment from four providers. create wraps the
 * providers, and each injectMembers call takes a fresh get() from every provider and writes the
 * results into the fragment. The child fragment injector of the Dagger fragment base goes in
 * first, then the remote config and log services of BaseFragment, and last the fragment's own
 * presenter.
 */
package ru.callavik.greetingcard.screens.error;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.screens.error.mvp.ErrorPagePresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class ErrorPageFragment_MembersInjector implements MembersInjector<ErrorPageFragment> {

    /**
     * Providers are queried on each injection, so whether the fragment gets a shared or a new
     * object depends on each binding's scope.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;
    private final Provider<ActivityLogService> logServiceProvider;
    private final Provider<ErrorPagePresenter> presenterProvider;

    public ErrorPageFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                             Provider<RemoteConfigService> frcServiceProvider,
                                             Provider<ActivityLogService> logServiceProvider,
                                             Provider<ErrorPagePresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.logServiceProvider = logServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only forwards the four providers to the constructor.
     */
    public static MembersInjector<ErrorPageFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                            Provider<RemoteConfigService> frcServiceProvider,
                                                            Provider<ActivityLogService> logServiceProvider,
                                                            Provider<ErrorPagePresenter> presenterProvider) {
        return new ErrorPageFragment_MembersInjector(
                childFragmentInjectorProvider,
                frcServiceProvider,
                logServiceProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(ErrorPageFragment instance) {
        // Superclass fields are injected before the fragment's own presenter, following the class
        // hierarchy from the top down.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
        BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-private presenter field directly, which works because this class shares
     * the fragment's package; the static form lets other injectors reuse it.
     */
    public static void injectPresenter(ErrorPageFragment instance, ErrorPagePresenter presenter) {
        instance.presenter = presenter;
    }
}
