/*
 * Immutable form section state made of a loading flag and a map from field id to ProductField
 * metadata, which TextFieldItemInitializer reads for labels. The masked constructor and copy take
 * a bit mask in Kotlin's default-argument style; equality and hashing cover both fields.
 */
package app.form.generator;

import app.bills.dto.ProductField;
import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

import java.util.Collections;

public final class FormGeneratorState implements SectionState {
    public final boolean isLoading;
    public final Map<String, ProductField> textFieldMetadataMap;

    /**
     * Mask 3 sets both bits, which gives isLoading true and an empty metadata map.
     */
    public FormGeneratorState() {
        this(false, (Map) null, 3);
    }

    // Each set bit in the mask selects the default for the matching argument.
    public FormGeneratorState(boolean z, Map map, int i) {
        // For example, mask 2 with z false keeps false and takes an empty map.
        z = (i & 1) != 0 ? true : z;
        Map emptyMap;
        if ((i & 2) != 0) {
            emptyMap = Collections.emptyMap();
        } else {
            emptyMap = map;
        }

        Intrinsics.checkNotNullParameter(emptyMap, "textFieldMetadataMap");
        this.isLoading = z;
        this.textFieldMetadataMap = emptyMap;
    }

    /**
     * Set bits keep the current values instead of the arguments: mask 1 keeps isLoading and takes
     * the new map, mask 2 keeps the map and takes the new flag, and mask 3 returns an equal copy.
     */
    public static FormGeneratorState copy(FormGeneratorState formGeneratorState, boolean z, Map map, int i) {
        if ((i & 1) != 0) {
            z = formGeneratorState.isLoading;
        }
        if ((i & 2) != 0) {
            map = formGeneratorState.textFieldMetadataMap;
        }
        Objects.requireNonNull(formGeneratorState);
        Intrinsics.checkNotNullParameter(map, "textFieldMetadataMap");
        return new FormGeneratorState(z, map);
    }

    /** copy under the name of Kotlin's defaults form. */
    public static FormGeneratorState copy$default(FormGeneratorState formGeneratorState, boolean z, Map map, int i) {
        return copy(formGeneratorState, z, map, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormGeneratorState)) {
            return false;
        }
        FormGeneratorState formGeneratorState = (FormGeneratorState) obj;
        if (this.isLoading != formGeneratorState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFieldMetadataMap, formGeneratorState.textFieldMetadataMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isLoading;
        // The flag counts as 0 or 1, so a loading state with an empty map hashes to 1 × 31 + 0 =
        // 31.
        int i = (z ? 1 : 0) * 31;
        return this.textFieldMetadataMap.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "FormGeneratorState(isLoading=" + this.isLoading + ", textFieldMetadataMap=" + this.textFieldMetadataMap + ')';
    }

    /**
     * Unlike the masked constructor, this one does no null check; copy checks the map before it
     * calls here.
     */
    public FormGeneratorState(boolean z, Map<String, ProductField> map) {
        this.isLoading = z;
        this.textFieldMetadataMap = map;
    }
}
