package ru.callavik.greetingcard.common.di;

import dagger.Module;

/**
 * Binds nothing: storage is reached through the static StorageUtil.
 */
@Module
public class StorageModule {
}
