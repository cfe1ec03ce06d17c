/*
 * Bundles SupportFragmentModule, so including this module brings in all the support screen wiring.
 */
package se.zenleren.android.feature.support

import dagger.Module

@Module(includes = [SupportFragmentModule::class])
class SupportModule
