package app.core;

import android.t;

/**
 * Record store for saving game state
 * with self-contained buffer
 */
public class RecordStore 
{
	// Logging is disabled
	private void logError(String error){}
	
    // Status values
    public final byte STATUS_ERROR = -1;
    /**
     * STATUS_EMPTY is set by a read that runs past dataSize, so callers check it after each read
     * to detect the end of data.
     */
    public final byte STATUS_EMPTY = 0;
    public final byte STATUS_LOADED = 2;
    public final byte STATUS_READY = 3;
    public final byte STATUS_DONE = 4;

    private t store = null;
    private byte[] buffer = null;
    private String recordName = null;
    private int readPos = 0;
    private int dataSize = 0;
    private byte status = STATUS_READY;
    
    // Buffer size
    public static int BUFFER_SIZE = 3 * 1024;
    
    public RecordStore(String recordName){
		this.recordName = recordName;
	}

    /**
     * Clear record store memory and make garbage collector
     * effect due to memory free
     */
    public void clear()
    {
        // After clear, the next open allocates a fresh empty buffer and therefore reloads from
        // storage.
        buffer = null;
        store = null;        

    }//end public void clear()

    /**
     * Write data to record store
     * @param d integer to store
     */
    public void writeInt(int d)
    {
        // Integers are stored lowest byte first; e.g. 0x01020304 is written as 04 03 02 01.
        // Callers must keep readPos + 4 within BUFFER_SIZE.
        buffer[readPos + 0] = (byte)(d & 0xff);
        buffer[readPos + 1] = (byte)((d >> 8) & 0xff);
        buffer[readPos + 2] = (byte)((d >> 16) & 0xff);
        buffer[readPos + 3] = (byte)((d >> 24) & 0xff);
        readPos += 4;
        // dataSize tracks the furthest byte written, so rewriting earlier bytes never shortens
        // what save stores.
        if (readPos > dataSize)
            dataSize = readPos;
    }//end public void writeInt(int d)

    /**
     * Write boolean to record store
     * @param d boolean to store
     */
    public void writeBoolean(boolean d)
    {
        buffer[readPos + 0] = (byte)(d ? 1 : 0);
        readPos++;
        if (readPos > dataSize)
            dataSize = readPos;
    }//end public void writeBoolean(boolean d)

    /**
     * Read data integer from record store
     * @return integer data
     */
    public int readInt()
    {
        // -1 is returned when fewer than 4 bytes remain, so a stored -1 is told apart only by
        // status.
        int n = -1;
        if (readPos + 4 > dataSize)    	
            status = STATUS_EMPTY;
        else
        {
            // Masking each byte with 0xff stops sign extension of negative bytes from filling the
            // higher bits.
            n = ((buffer[readPos + 0] & 0xff)  | 
                ((buffer[readPos + 1] & 0xff) << 8) | 
                ((buffer[readPos + 2] & 0xff) << 16)| 
                ((buffer[readPos + 3] & 0xff) << 24));

            readPos += 4;
            status = STATUS_READY;
        }
        return n;
    }//end public int readInt()

    /**
     * Open a record store
     * @param forWrite TRUE if Record Store created for write data, FALSE for read data
     * @return TRUE if record store openning was succesfull, FALSE - otherwise
     */
    public boolean open(boolean forWrite)
    {
        // Every open rewinds the cursor, so reads and writes start at the beginning.
        readPos = 0;
        if(buffer == null)
        {
            buffer = new byte[BUFFER_SIZE];
            dataSize = 0;
        }
        
        // A write open discards buffered data; a read open with data already buffered reuses it
        // instead of reloading.
        if(forWrite  || dataSize != 0)
        {
        	if(forWrite)
        	{
        		dataSize = 0;
        	}
        }
        else
        {        	
            try
			{
            	store = t.a(recordName, true);
            	if (store.b() ==  0)
                {
                	logError("openRecStore > NumRecords = 0");
                    status = STATUS_LOADED;
                    store.a();
                    return false;
                } 
                else
                {
                	logError("openRecStore > Loading data... " + store.b() + " records!");
                    // Only record 1 is loaded, and its length becomes dataSize.
                    dataSize = store.a(1, buffer, 0);
                    store.a();
                }
            }
            catch(Exception e)
            {
                logError( e.toString());
                status = STATUS_ERROR;
                return false;
            }
        }
        status = STATUS_READY;
        return true;
    }//end public boolean open(boolean forWrite)

    /**
     * Read data boolean from record store
     * @return boolean data
     */
    public boolean readBoolean()
    {
        boolean b = false;
        if (readPos + 1 > dataSize)
            status = STATUS_EMPTY;
        else
        {
            byte n = buffer[readPos + 0];
            readPos++;
            status = STATUS_READY;
            // Only a stored 1 reads as true; any other byte reads false.
            if (n == 1)
                b = true;							
        }           
        return b;
    }//end public boolean readBoolean()

    /**
     * Save data to RMS
     */
    public void save()
    {
        try
        {
	        store = t.a(recordName, true);
	        // An empty store gets a new record; otherwise record 1 is overwritten, the one open
	        // reads back.
	        if (store.b() == 0)
	        {
	        	store.a(buffer, 0, dataSize);
	        }
	        else
	        {
	        	store.a(1, buffer, 0, dataSize);
	        }
	        store.a();
        }
        catch(Exception e)
        {
            logError( e.toString());
            status = STATUS_ERROR;
        }
    }//end public void save()
}//end public class RecordStore
