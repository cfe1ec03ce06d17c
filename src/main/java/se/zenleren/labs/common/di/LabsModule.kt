/*
 * Declares a Dagger module that has no bindings or provider methods of its own.
 */
package se.zenleren.labs.common.di

import dagger.Module

@Module
abstract class LabsModule
