/*
 * Adds list-type queries, port creation and port retyping to the operations declared through
 * IToolOperations.
 */
package vdm;

public interface IListEditToolOperations extends IToolOperations
{
  DataType[] GetListTypes(ErrorTypeHolder errortype);
  DataType[] GetRestrictedTypes(DataType datatype, ErrorTypeHolder errortype);
  ErrorType AddPort(String id, boolean output, DataType datatype);
  ErrorType SetPortType(String id, DataType datatype);
}
