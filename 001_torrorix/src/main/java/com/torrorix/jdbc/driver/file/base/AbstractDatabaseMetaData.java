package com.torrorix.jdbc.driver.file.base;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class AbstractDatabaseMetaData implements DatabaseMetaData
{

	/**
	 * Method getSystemFunctions.
	 * @return String
	 * @throws SQLException
	 */
	public String getSystemFunctions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalogTerm.
	 * @return String
	 * @throws SQLException
	 */
	public String getCatalogTerm() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getIndexInfo.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param unique
	 * @param aprroximate
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getIndexInfo(
		String catalog,
		String schema,
		String table,
		boolean unique,
		boolean aprroximate)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getSQLKeywords.
	 * @return String
	 * @throws SQLException
	 */
	public String getSQLKeywords() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getProcedureTerm.
	 * @return String
	 * @throws SQLException
	 */
	public String getProcedureTerm() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTablePrivileges.
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getTablePrivileges(
		String catalog,
		String schemaPattern,
		String tableNamePattern)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTimeDateFunctions.
	 * @return String
	 * @throws SQLException
	 */
	public String getTimeDateFunctions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getExtraNameCharacters.
	 * @return String
	 * @throws SQLException
	 */
	public String getExtraNameCharacters() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getColumnPrivileges.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param columnNamePattern
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getColumnPrivileges(
		String catalog,
		String schema,
		String table,
		String columnNamePattern)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getUDTs.
	 * @param catalog
	 * @param schemaPattern
	 * @param typeNamePattern
	 * @param types
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getUDTs(
		String catalog,
		String schemaPattern,
		String typeNamePattern,
		int[] types)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getStringFunctions.
	 * @return String
	 * @throws SQLException
	 */
	public String getStringFunctions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getProcedures.
	 * @param catalog
	 * @param schemaPattern
	 * @param procedureNamePattern
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getProcedures(
		String catalog,
		String schemaPattern,
		String procedureNamePattern)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTables.
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param types
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getTables(
		String catalog,
		String schemaPattern,
		String tableNamePattern,
		String[] types)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getNumericFunctions.
	 * @return String
	 * @throws SQLException
	 */
	public String getNumericFunctions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getSchemas.
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getSchemas() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getSchemaTerm.
	 * @return String
	 * @throws SQLException
	 */
	public String getSchemaTerm() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCrossReference.
	 * @param parentCatalog
	 * @param parentSchema
	 * @param parentTable
	 * @param foreignCatalog
	 * @param foreignSchema
	 * @param foreignTable
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getCrossReference(
		String parentCatalog,
		String parentSchema,
		String parentTable,
		String foreignCatalog,
		String foreignSchema,
		String foreignTable)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getColumns.
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param columnNamePattern
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getColumns(
		String catalog,
		String schemaPattern,
		String tableNamePattern,
		String columnNamePattern)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getProcedureColumns.
	 * @param catalog
	 * @param schemaPattern
	 * @param procedureNamePattern
	 * @param columnNamePattern
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getProcedureColumns(
		String catalog,
		String schemaPattern,
		String procedureNamePattern,
		String columnNamePattern)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getVersionColumns.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getVersionColumns(
		String catalog,
		String schema,
		String table)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getSearchStringEscape.
	 * @return String
	 * @throws SQLException
	 */
	public String getSearchStringEscape() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getExportedKeys.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getExportedKeys(
		String catalog,
		String schema,
		String table)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getImportedKeys.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getImportedKeys(
		String catalog,
		String schema,
		String table)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getBestRowIdentifier.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param scope
	 * @param nullable
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getBestRowIdentifier(
		String catalog,
		String schema,
		String table,
		int scope,
		boolean nullable)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getPrimaryKeys.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getPrimaryKeys(
		String catalog,
		String schema,
		String table)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTableTypes.
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getTableTypes() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalogs.
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getCatalogs() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalogSeparator.
	 * @return String
	 * @throws SQLException
	 */
	public String getCatalogSeparator() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
