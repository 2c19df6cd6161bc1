/*
 * Dimension-member type for this module that adds no state or behaviour of its own: each of its
 * four constructors passes its arguments unchanged to the matching DefaultDimMember constructor.
 */
package kd.epm.emr.common.template;

import kd.epm.epbs.common.model.DefaultDimMember;

public class EmrDefaultDimMember extends DefaultDimMember {

    private static final long serialVersionUID = -7152601256683811135L;

    public EmrDefaultDimMember() {
        super();
    }

    public EmrDefaultDimMember(Long id, String name, String number) {
        super(id, name, number);
    }

    public EmrDefaultDimMember(Long id, String name, String number, int scope) {
        super(id, name, number, scope);
    }

    public EmrDefaultDimMember(Long id, String name, String number, int scope, Long viewId, String viewNumber, String parentNum) {
        super(id, name, number, scope, viewId, viewNumber, parentNum);
    }
}
