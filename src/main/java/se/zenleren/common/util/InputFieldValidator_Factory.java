/*
 * Supplies InputFieldValidator objects for Dagger through one shared factory object, and each
 * get() builds a new validator.
 */
package se.zenleren.common.util;

import dagger.internal.Factory;

public final class InputFieldValidator_Factory implements Factory<InputFieldValidator> {
  @Override
  public InputFieldValidator get() {
    return newInstance();
  }

  public static InputFieldValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputFieldValidator newInstance() {
    return new InputFieldValidator();
  }

  /**
   * Holder-class idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final InputFieldValidator_Factory INSTANCE = new InputFieldValidator_Factory();
  }
}
