package com.evverix.evverix.di

import dagger.Module

/**
 * The API services are built by their own factories (ApiServiceFactory and its siblings), so this
 * module binds nothing itself.
 */
@Module
class NetworkModule
