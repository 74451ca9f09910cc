/*
 * Holds no navigation actions; the private constructor prevents instances.
 */
package ru.callelia.mobile.presentation.record;

public class EditRecordFragmentDirections {
  private EditRecordFragmentDirections() {
  }
}
