/*
 * Carries the single String argument of the instructions screen between a navigation Bundle and a
 * typed getter. fromBundle and the Builder both refuse a missing or null instruction, so each
 * instance holds one. toBundle writes it back under the same key, and equals and hashCode compare
 * by the instruction text alone.
 */
package com.dalmerio.mc.client.android.ui.fragment.instructions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstructionsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "instruction" must be spelled the same in every method here.
   */
  private final HashMap arguments = new HashMap();

  private InstructionsFragmentArgs() {
  }

  private InstructionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InstructionsFragmentArgs fromBundle(Bundle bundle) {
    InstructionsFragmentArgs __result = new InstructionsFragmentArgs();
    bundle.setClassLoader(InstructionsFragmentArgs.class.getClassLoader());
    // A missing key and a null value fail the same way, with IllegalArgumentException.
    if (bundle.containsKey("instruction")) {
      String instruction;
      instruction = bundle.getString("instruction");
      if (instruction == null) {
        throw new IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instruction", instruction);
    } else {
      throw new IllegalArgumentException("Required argument \"instruction\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getInstruction() {
    // The cast holds because only Strings are stored under this key.
    return (String) arguments.get("instruction");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("instruction")) {
      String instruction = (String) arguments.get("instruction");
      __result.putString("instruction", instruction);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InstructionsFragmentArgs that = (InstructionsFragmentArgs) object;
    // Presence is checked apart from the value, because getInstruction returns null both for a
    // missing key and for a null value.
    if (arguments.containsKey("instruction") != that.arguments.containsKey("instruction")) {
      return false;
    }
    if (getInstruction() != null ? !getInstruction().equals(that.getInstruction()) : that.getInstruction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the text's hash, or just 31 for null, so equal args hash alike.
    result = 31 * result + (getInstruction() != null ? getInstruction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InstructionsFragmentArgs{"
        + "instruction=" + getInstruction()
        + "}";
  }

  /**
   * Builds new args from an instruction, or from a copy of existing args.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(InstructionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String instruction) {
      if (instruction == null) {
        throw new IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instruction", instruction);
    }

    @NonNull
    public InstructionsFragmentArgs build() {
      // The args copy the builder's map, so the builder can be changed and reused afterwards.
      InstructionsFragmentArgs result = new InstructionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInstruction(@NonNull String instruction) {
      if (instruction == null) {
        throw new IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instruction", instruction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstruction() {
      return (String) arguments.get("instruction");
    }
  }
}
