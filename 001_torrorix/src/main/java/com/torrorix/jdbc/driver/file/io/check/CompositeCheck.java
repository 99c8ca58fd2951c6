package com.torrorix.jdbc.driver.file.io.check;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A composite check applies one or more checks to a given line.
 */
public class CompositeCheck implements KeyExtractor
{
    /**
     * List of checks to apply in given order (by their index).
     */
    private KeyExtractor[] checks;

    /**
     * Create CompositeCheck with the specified checks which are applied in order
     * by their index.
     */
    public CompositeCheck(KeyExtractor[] checks)
    {
        this.checks = checks;
    }

    @Override
    public Binding[] getIndexKeys(Row row)
    {
        int flag = SeverityCheck.flag;
        List keys = null;
        for (int i = 0; i < this.checks.length; i++)
        {
            Binding[] bindings = this.checks[i].getIndexKeys(row);
            if (bindings != null)
            {
                if (keys == null)
                {
                    keys = new ArrayList();
                }

                keys.addAll(Arrays.asList(bindings));
            }
        }

        Binding[] result = keys == null ? null : (Binding[]) keys.toArray(new Binding[0]);
        // Updates the shared flag while the check counter is set.
        if (CheckException.count != 0)
        {
            SeverityCheck.flag = flag + 1;
        }
        return result;
    }
}
