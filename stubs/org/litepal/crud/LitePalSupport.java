// Stand-in for LitePal (not served): base class of the stored models; the model's id field gets
// the row id.
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    public boolean save() {
        try {
            long id = LitePal.save(this);
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.set(this, idField.getType() == int.class ? (Object) (int) id : (Object) id);
            return id > 0;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
