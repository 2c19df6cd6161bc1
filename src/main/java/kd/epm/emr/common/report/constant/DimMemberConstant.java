/*
 * Holds process and route member numbers and fixed lookups between them. Each of the three
 * E-prefixed process numbers appears in two maps, each time followed by a different counterpart,
 * and in a set that holds only these three. All values are built once, when the interface is first
 * initialized.
 */
package kd.epm.emr.common.report.constant;

import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import kd.epm.epbs.common.enums.DefaultDimensionEnum;
import kd.epm.epbs.common.util.MapInitHelper;

public interface DimMemberConstant {

    String DC = "DC";
    String CNY = "CNY";

    String BP_RPT = "RPT";
    String BP_IRPT = "IRPT";
    String BP_RADJ = "RADJ";

    String BP_CRPT = "CRPT";
    String BP_CADJ = "CADJ";
    String BP_CC = "CC";

    String BP_EJE = "EJE";
    String BP_ARPT = "ARPT";
    String BP_ADJ = "ADJ";

    String BP_SRPT = "SRPT";

    String BP_ERPT = "ERPT";
    String BP_EIRPT = "EIRPT";
    String BP_ERADJ = "ERADJ";

    String SPLIT_MEMBER = "|";

    /**
     * Both maps list ERPT, EIRPT and ERADJ in the same positions, each followed by a different
     * member. In this map ERPT is followed by RPT; in the next map it is followed by CRPT.
     */
    Map<String,String> deatailsOrgProcesMap = MapInitHelper.ofMap(BP_ERPT, BP_RPT, BP_EIRPT, BP_IRPT, BP_ERADJ, BP_RADJ);
    Map<String,String> mergeOrgProcesMap = MapInitHelper.ofMap(BP_ERPT, BP_CRPT, BP_EIRPT, BP_CC, BP_ERADJ, BP_CADJ);

    Set<String> inputProcessSet = Sets.newHashSet(BP_EIRPT, BP_IRPT);
    /**
     * Guava's newHashSet returns a mutable HashSet, so a change made through either shared set
     * field is seen by every class that reads it.
     */
    Set<String> needCovProSet = Sets.newHashSet(BP_ERPT, BP_EIRPT, BP_ERADJ);

    String R_ERTOTAL = "ERTotal";
    String R_RTOTAL = "RTotal";
    String R_RNONE = "RNone";

    /**
     * These two are read from the enum during initialization instead of being written as literals,
     * so they are not compile-time constants and cannot be used as switch case labels.
     */
    String BP_DIM = DefaultDimensionEnum.Process.getNumber();
    String R_DIM = DefaultDimensionEnum.Route.getNumber();
}
