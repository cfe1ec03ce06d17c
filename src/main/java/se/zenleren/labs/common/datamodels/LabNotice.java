/*
 * Holds an immutable pair of a lab id and a lab type, with equality that compares both fields.
 * LabNoticeJsonAdapter reads and writes it as a JSON object with "id" and "type" keys.
 */
package se.zenleren.labs.common.datamodels;

import dd.o_2;

import labmodels.LabId;
import labmodels.LabType;

@o_2(generateAdapter = true)
public final class LabNotice {
    public final LabId id;
    public final LabType type;

    /**
     * Neither argument is checked here. Callers must pass non-null values, because hashCode
     * dereferences both fields and would throw on null.
     */
    public LabNotice(LabId id, LabType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabNotice)) {
            return false;
        }
        LabNotice notice = (LabNotice) other;
        // Both fields are compared by identity with ==, not with equals.
        if (this.id != notice.id) {
            return false;
        }
        return this.type == notice.type;
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        return this.type.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "LabNotice(id=" + this.id + ", type=" + this.type + ")";
    }
}
