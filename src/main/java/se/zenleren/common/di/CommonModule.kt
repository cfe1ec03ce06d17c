/*
 * Dagger module with no bindings, so including it adds nothing to a component's graph.
 */
package se.zenleren.common.di

import dagger.Module

@Module
class CommonModule
