/*
 * Fills the dependency fields of a CategoryPostcardListFragment from thirteen providers that are
 * kept from construction onward. create or the constructor stores the providers. injectMembers
 * then takes a value from each provider and writes it into the fragment: the DaggerFragment and
 * BaseFragment injectors fill the inherited fields, and this class's static setters fill the
 * fragment's own fields. The static setters assign the fields directly, so those fields on the
 * fragment must stay non-private and in this package. Nothing is cached here, because every
 * injectMembers call asks each provider again, and whether that yields a fresh object or a shared
 * one is up to the provider.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.navstory.NavStoryService;

public final class CategoryPostcardListFragment_MembersInjector implements MembersInjector<CategoryPostcardListFragment> {
  /**
   * Supplies the injector that the DaggerFragment base class stores for injecting child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<PostcardAdapter> adapterProvider;

  /**
   * Both this field and decorationSpaceProvider have type Provider<Integer>, so the compiler
   * cannot catch the two being swapped. Keep their positions in the constructor and in create
   * matched.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<CategoryPostcardListPresenter> presenterProvider;

  private final Provider<CategoryTagAdapter> tagAdapterProvider;

  private final Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider;

  private final Provider<Integer> decorationSpaceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<NavStoryService> navStoryServiceProvider;

  private final Provider<GifSendService> gifSendServiceProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs, so building the
   * injector does not need any dependency to be ready yet.
   */
  public CategoryPostcardListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<PostcardAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<Category> categoryProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider,
      Provider<Integer> decorationSpaceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NavStoryService> navStoryServiceProvider,
      Provider<GifSendService> gifSendServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.adapterProvider = adapterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.categoryProvider = categoryProvider;
    this.presenterProvider = presenterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.categoryChildrenTagAdapterProvider = categoryChildrenTagAdapterProvider;
    this.decorationSpaceProvider = decorationSpaceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.navStoryServiceProvider = navStoryServiceProvider;
    this.gifSendServiceProvider = gifSendServiceProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and passes
   * each provider straight through.
   */
  public static MembersInjector<CategoryPostcardListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<PostcardAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<Category> categoryProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider,
      Provider<Integer> decorationSpaceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NavStoryService> navStoryServiceProvider,
      Provider<GifSendService> gifSendServiceProvider) {
    return new CategoryPostcardListFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, adapterProvider, numberOfColumnProvider, categoryProvider, presenterProvider, tagAdapterProvider, categoryChildrenTagAdapterProvider, decorationSpaceProvider, dialogManagerProvider, navStoryServiceProvider, gifSendServiceProvider);
  }

  @Override
  public void injectMembers(CategoryPostcardListFragment instance) {
    // Inherited fields are filled first, base class before subclass, and then the fragment's own
    // fields follow.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // Each get() runs at injection time. If one throws, injection stops at that call, and every
    // field set below it keeps its previous value.
    injectAdapter(instance, adapterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectCategory(instance, categoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectCategoryChildrenTagAdapter(instance, categoryChildrenTagAdapterProvider.get());
    injectDecorationSpace(instance, decorationSpaceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    // Writes frcService again, through the fragment's own setter and with a second get() call,
    // after the base-class write above.
    injectFrcService(instance, frcServiceProvider.get());
    injectNavStoryService(instance, navStoryServiceProvider.get());
    injectGifSendService(instance, gifSendServiceProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument is stored as it is.
   * Because they are public and static, one field can also be set without a full set of providers.
   */
  public static void injectAdapter(CategoryPostcardListFragment instance, PostcardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNumberOfColumn(CategoryPostcardListFragment instance,
      Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectCategory(CategoryPostcardListFragment instance, Category category) {
    instance.category = category;
  }

  public static void injectPresenter(CategoryPostcardListFragment instance,
      CategoryPostcardListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTagAdapter(CategoryPostcardListFragment instance,
      CategoryTagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  public static void injectCategoryChildrenTagAdapter(CategoryPostcardListFragment instance,
      CategoryChildTagAdapter categoryChildrenTagAdapter) {
    instance.categoryChildrenTagAdapter = categoryChildrenTagAdapter;
  }

  public static void injectDecorationSpace(CategoryPostcardListFragment instance,
      Integer decorationSpace) {
    instance.decorationSpace = decorationSpace;
  }

  public static void injectDialogManager(CategoryPostcardListFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectFrcService(CategoryPostcardListFragment instance,
      RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectNavStoryService(CategoryPostcardListFragment instance,
      NavStoryService navStoryService) {
    instance.navStoryService = navStoryService;
  }

  public static void injectGifSendService(CategoryPostcardListFragment instance,
      GifSendService gifSendService) {
    instance.gifSendService = gifSendService;
  }
}
