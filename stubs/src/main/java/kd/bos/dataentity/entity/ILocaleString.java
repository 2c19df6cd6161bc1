// Stand-in for the host platform interface kd.bos.dataentity.entity.ILocaleString.
package kd.bos.dataentity.entity;

import java.io.Serializable;

/**
 * A multi-language text. Implementations are Serializable, as they sit in serialisable beans.
 */
public interface ILocaleString extends Serializable {
}
