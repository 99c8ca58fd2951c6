/*
 * Gives the driver's DatabaseMetaData a base in which every method defined here answers by
 * throwing a new UnsupportedResultSetException and never returns a value. A concrete subclass
 * extends it and overrides only the queries it can answer. Anything left alone fails when it is
 * called, not when it is compiled. None of the methods reads its arguments or keeps state, so
 * results don't depend on call order. Any DatabaseMetaData method not declared here stays
 * abstract, and a subclass has to supply it.
 */
package com.torrorix.jdbc.driver.file.base;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Connection;
import java.sql.RowIdLifetime;

/**
 * Declared abstract so it cannot be created directly; a subclass decides which metadata calls get
 * real answers by overriding them, and the versions it inherits keep throwing.
 */
public abstract class AbstractDatabaseMetaData implements DatabaseMetaData
{

	/**
	 * Method getSystemFunctions.
	 * @return String
	 * @throws SQLException
	 */
	public String getSystemFunctions() throws SQLException
	{
		// A new exception object is built on every call rather than reused, so callers never
		// receive a shared instance.
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalogTerm.
	 * @return String
	 * @throws SQLException
	 */
	public String getCatalogTerm() throws SQLException
	{
		// String-returning term queries such as this one never yield null or a default word, so a
		// caller building display text from them must catch the exception.
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getIndexInfo.
	 * @param catalog
	 * @param schema
	 * @param table
	 * @param unique
	 * @param approximate
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getIndexInfo(
		String catalog,
		String schema,
		String table,
		boolean unique,
		boolean approximate)
		throws SQLException
	{
		// None of the five arguments is read, so a null table name or either flag value reaches
		// the same throw; any checking of arguments belongs in the subclass that overrides this.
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
		// Privilege lookups have no implementation here, so code that lists grants receives the
		// exception instead of an empty result set.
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
		// The types array is ignored, so a null, empty or filled array all end in the exception
		// without being iterated.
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
		// Procedure listing fails for every pattern, including one that would match nothing,
		// because the pattern is never compared against anything.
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
		// A subclass that wants its tables listed must override this, because the types filter and
		// name patterns are not examined here.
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
		// The schema listing with no arguments fails here. The overload taking a catalog and
		// pattern further down throws the same way, so overriding one still leaves the other
		// unsupported.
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
		// All six arguments, parent and foreign, go unused, so no relationship is reported even
		// when both sides name the same table.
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
		// Column descriptions can only come from an override, because this base version never
		// inspects the table or column patterns.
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
		// Every combination of catalog, schema and table, null included, ends at this throw.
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
		// Imported and exported key lookups both throw, so foreign keys cannot be followed in
		// either direction until a subclass overrides each of the two separately.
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
		// Neither scope nor nullable is checked, so a scope value outside the valid range behaves
		// exactly like a valid one.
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
		// No primary key information is derived here, and the three name arguments are ignored.
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTableTypes.
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getTableTypes() throws SQLException
	{
		// Table type listing throws too, so callers that pass a types array to getTables cannot
		// first learn which type names exist.
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalogs.
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet getCatalogs() throws SQLException
	{
		// Catalog listing fails, as do getCatalogTerm above and getCatalogSeparator below, so no
		// catalog vocabulary is exposed at all.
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

	// JDBC 4 methods this driver does not support

	public boolean allProceduresAreCallable() throws SQLException
	{
		// Boolean capability queries here and below throw instead of answering false, so a caller
		// probing features gets an exception rather than a yes or no and must treat it as unknown.
		throw new UnsupportedResultSetException();
	}

	public boolean allTablesAreSelectable() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean autoCommitFailureClosesAllResultSets() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The int type argument here and in the other visibility and detection methods is never
	 * checked, so an invalid result-set type code throws the same exception as a valid one.
	 */
	public boolean deletesAreDetected(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Generated-key behaviour is undeclared here and at supportsGetGeneratedKeys below, so neither
	 * method tells a caller whether keys come back.
	 */
	public boolean generatedKeyAlwaysReturned() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Attribute lookups take four patterns, and none of them is read.
	 */
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public ResultSet getClientInfoProperties() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * This throws, so code that holds only this metadata object cannot get back to a connection
	 * through it.
	 */
	public Connection getConnection() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Major and minor database version both throw, so callers comparing versions get no number
	 * back, not even 0.
	 */
	public int getDatabaseMajorVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getDatabaseMinorVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Product name and version, and the driver name and version below, all throw, so nothing in
	 * this base identifies the driver to a tool that asks.
	 */
	public String getDatabaseProductName() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getDatabaseProductVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getDefaultTransactionIsolation() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getDriverName() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getDriverVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Function and function-column listings ignore their patterns just as the procedure listings
	 * above do.
	 */
	public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getIdentifierQuoteString() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The JDBC major and minor versions throw instead of reporting a level, so callers cannot use
	 * them to choose between code paths.
	 */
	public int getJDBCMajorVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getJDBCMinorVersion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Every getMax limit below throws instead of returning any number, 0 included, so a caller
	 * that sizes names, literals or statements from them gets the exception.
	 */
	public int getMaxBinaryLiteralLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxCatalogNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxCharLiteralLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnsInGroupBy() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnsInIndex() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnsInOrderBy() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnsInSelect() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxColumnsInTable() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxConnections() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxCursorNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxIndexLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxProcedureNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxRowSize() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxSchemaNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxStatementLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxStatements() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxTableNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxTablesInSelect() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getMaxUserNameLength() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Pseudo-column queries take four patterns and read none of them.
	 */
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Holdability is not reported here, and supportsResultSetHoldability further down also throws,
	 * so neither route answers the question.
	 */
	public int getResultSetHoldability() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * No RowIdLifetime constant is returned at all, not even RowIdLifetime.ROWID_UNSUPPORTED.
	 */
	public RowIdLifetime getRowIdLifetime() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getSQLStateType() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Overriding getSchemas() above has no effect on this overload, which still throws for any
	 * catalog and pattern.
	 */
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Type information is not listed, so a caller mapping SQL types to column definitions receives
	 * the exception.
	 */
	public ResultSet getTypeInfo() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * This base class holds no fields, so the URL, like the user name below, can only come from a
	 * subclass.
	 */
	public String getURL() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getUserName() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean insertsAreDetected(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isCatalogAtStart() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * This isReadOnly takes no argument and belongs to the metadata. It is separate from the
	 * per-column isReadOnly(int) of result-set metadata and from the connection's own isReadOnly.
	 */
	public boolean isReadOnly() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The raw Class parameter has the same erasure as the generic interface method, so this
	 * compiles as its override, and it throws even when iface is this object's own class.
	 */
	public boolean isWrapperFor(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean locatorsUpdateCopy() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Questions on null handling, here and in the four null-sorting methods after it, all throw,
	 * so the sort position of nulls cannot be learned from this base.
	 */
	public boolean nullPlusNonNullIsNull() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean nullsAreSortedAtEnd() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean nullsAreSortedAtStart() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean nullsAreSortedHigh() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean nullsAreSortedLow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean othersDeletesAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean othersInsertsAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean othersUpdatesAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean ownDeletesAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean ownInsertsAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean ownUpdatesAreVisible(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Identifier-case queries throw, so callers cannot tell whether to convert table names to
	 * upper or lower case before passing them to getTables.
	 */
	public boolean storesLowerCaseIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean storesMixedCaseIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean storesUpperCaseIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The SQL grammar level queries all throw and leave the supported dialect undeclared.
	 */
	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsANSI92FullSQL() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsAlterTableWithAddColumn() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsAlterTableWithDropColumn() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Batch support is not declared, so callers that check before batching get the exception at
	 * the check itself.
	 */
	public boolean supportsBatchUpdates() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCatalogsInDataManipulation() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCatalogsInIndexDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCatalogsInProcedureCalls() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCatalogsInTableDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsColumnAliasing() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsConvert() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Neither type code is read, so every fromType and toType pair, identical ones included, ends
	 * in the exception, just as the no-argument supportsConvert above does.
	 */
	public boolean supportsConvert(int fromType, int toType) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsDataManipulationTransactionsOnly() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsDifferentTableCorrelationNames() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsFullOuterJoins() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsGroupBy() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsGroupByUnrelated() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsLikeEscapeClause() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMultipleOpenResults() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMultipleResultSets() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsMultipleTransactions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsNamedParameters() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsNonNullableColumns() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The four questions about cursors and statements staying open across commit or rollback throw
	 * alike, so none of these lifetimes is declared.
	 */
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsOrderByUnrelated() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsOuterJoins() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsPositionedDelete() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsPositionedUpdate() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Concurrency support throws for any pair of type and concurrency, matching
	 * supportsResultSetType below.
	 */
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsResultSetHoldability(int holdability) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsResultSetType(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Savepoint support is undeclared here, and so is transaction support further down.
	 */
	public boolean supportsSavepoints() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSchemasInDataManipulation() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSchemasInIndexDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSchemasInProcedureCalls() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSchemasInTableDefinitions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSelectForUpdate() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsStatementPooling() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsStoredProcedures() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSubqueriesInExists() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSubqueriesInIns() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsTableCorrelationNames() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The level is never compared with any constant, so even Connection.TRANSACTION_NONE throws.
	 */
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsTransactions() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsUnion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean supportsUnionAll() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Like isWrapperFor, this raw-typed override throws for any class, so no underlying object can
	 * be unwrapped through the metadata.
	 */
	public Object unwrap(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean updatesAreDetected(int type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean usesLocalFilePerTable() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Both local-file questions, this one and usesLocalFilePerTable above, throw, so the storage
	 * layout is not made known through metadata.
	 */
	public boolean usesLocalFiles() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
