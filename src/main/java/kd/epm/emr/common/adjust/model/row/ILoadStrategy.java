/*
 * Declares how rows of type `T` are loaded for an entity from a set of selected fields, filters
 * and an order-by clause. It also offers a helper that maps loaded objects to rows.
 */
package kd.epm.emr.common.adjust.model.row;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;

public interface ILoadStrategy<T extends IDynamicRow> {
    List<T> loadData(String entityName, Set<String> selectFields, QFilter[] filters, String orderBy) throws Exception;

    /**
     * A `null` source yields an empty list. This method's own `T` hides the interface's `T`, so
     * any element type can be mapped.
     */
    default <T, R> List<R> mapDynamicObjects(Collection<T> source, Function<T, R> mapper) {
        return Optional.ofNullable(source)
                .orElseGet(Collections::emptyList)
                .stream()
                .map(mapper)
                .collect(Collectors.toList());
    }
}
