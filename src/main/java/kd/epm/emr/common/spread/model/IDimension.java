/*
 * Declares the contract for a dimension: a named, numbered dimension that holds a list of
 * IDimMember entries, carries field number, field name and business model bindings, and reports a
 * set of related area codes; equals, hashCode and copy are redeclared here alongside the
 * accessors.
 */
package kd.epm.emr.common.spread.model;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;
import java.util.Set;

/**
 * Jackson writes the concrete class name into a property called "IDimension", so a serialized
 * dimension can be read back as its implementing class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "IDimension")
public abstract interface IDimension {
	
	public String getName();
	public void setName( String name );
	public String getNumber();
	public List<IDimMember> getMembers();
	public void addMember( IDimMember key);
	public void clearAll();
	
	public int hashCode();
	public boolean equals(Object obj);
	
	public String getUqCode();
	
	public IDimension copy();
	
	public void setFieldNum( String fieldNum );
	public String getFieldNum();
	public String getFieldName();
	public void setFieldName( String fieldName );
	
	public boolean isRelationField();


	String getBizModelNum();

	void setBizModelNum(String bizModelNum);

	Set<String> getRelatedAreas();

}
