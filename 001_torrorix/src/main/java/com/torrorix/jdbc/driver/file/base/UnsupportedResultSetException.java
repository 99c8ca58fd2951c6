package com.torrorix.jdbc.driver.file.base;

import java.sql.SQLException;

/**
 * The {@link UnsupportedResultSetException} class is the exception thrown when
 * a call to a {@link java.sql.ResultSet} of this driver is done with a method
 * unsupported by this driver.
 *
 */
public class UnsupportedResultSetException extends SQLException
{
    /**
     * The constructor is package-private, so only classes in this package can raise this
     * exception.
     */
    UnsupportedResultSetException()
    {
        // No reason text and no SQLState are given; only the vendor code 7000 is set, so callers
        // telling this failure apart should check getErrorCode.
        super(null, null, 7000);
    }

}
