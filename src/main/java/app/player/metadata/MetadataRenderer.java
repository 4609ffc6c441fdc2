/*
 * Reads metadata samples from its stream and decodes them with a decoder from the factory,
 * flattening nested entries. It holds at most one decoded group and delivers it to the player once
 * playback reaches its time. With a looper, delivery goes through a Handler message; without one
 * it happens inline in v. O installs the decoder for new formats and rebases a pending time when
 * the stream offset changes.
 */
package app.player.metadata;

import B.g_2;

import G1.F_2;
import G1.H_2;
import G1.I_2;
import G1.r_2;

import J1.j_2;
import J1.k_2;
import J1.w_2;

import N1.B_2;
import N1.E_2;
import N1.f_2;
import N1.j0_2;

import S3.u_2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import d2.G_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends f_2 implements Handler.Callback
{
	public final u2.a_2 inputBuffer;
	public final Handler handler;
	public final a_2 decoderFactory;
	public final B_2 output;

	public I_2 pendingMetadata;
	public Z3.I_2 decoder;
	public long subsampleOffsetUs;
	public long streamOffsetUs;
	public boolean inputEnded;
	public boolean outputStreamEnded;

	public MetadataRenderer(B_2 output, Looper looper)
	{
		super(5);

		this.output = output;
		this.handler = looper == null ? null : new Handler(looper, this);
		this.decoderFactory = a_2.a;
		this.inputBuffer = new u2.a_2(1);

		// -9223372036854775807 (Long.MIN_VALUE + 1) marks the offset as not yet known; R checks it
		// has been replaced.
		this.streamOffsetUs = -9223372036854775807L;
	}

	@Override
	public int a(r_2 format)
	{
		if(this.decoderFactory.b(format))
		{
			int supportFlags = j0_2.m(format.L == 0 ? 4 : 2, 0, 0, 0);
			
			return supportFlags;  
		}
		return j0_2.m(0, 0, 0, 0);
	}

	@Override
	public String getName()
	{
		return "MetadataRenderer";
	}

	@Override
	public void v(long positionUs, long elapsedRealtimeUs)
	{
		boolean shouldDecode = true;

		// Keeps looping while each pass delivers a group, so several groups due at positionUs can
		// go out in one call.
		while(shouldDecode == true)
		{
			// A new sample is read only while nothing is pending, so a decoded group waits for its
			// time before the next read.
			if(!this.inputEnded && this.pendingMetadata == null)
			{
				u2.a_2 buffer = this.inputBuffer;
				buffer.f();
				
				u_2 formatHolder = this.c;
				formatHolder.i();
				
				int readResult = P(formatHolder, buffer, 0);
				
				if(readResult == -4)
				{
					// Flag 4 ends input; samples with time X below m0 are dropped without
					// decoding.
					if(buffer.d(4))
					{
						this.inputEnded = true;
					}
					
					else if(buffer.X >= this.m0)
					{
						buffer.k0 = subsampleOffsetUs;
						
						buffer.k();
						
						Z3.I_2 decoder = this.decoder;
						int mode = w_2.a_4;
						
						I_2 metadata = decoder.o(buffer);
						
						if(metadata != null)
						{
							ArrayList entries = new ArrayList<>(metadata.a.length);
							
							decodeMetadata(metadata, entries);
							
							// A group that flattens to no entries is discarded; otherwise its time
							// is stored relative to the stream offset via R.
							if(!entries.isEmpty())
							{
								this.pendingMetadata = new I_2(R(buffer.X), (H_2[]) entries.toArray(new H_2[0]));
							}
						}
					}
				}
				
				else if(readResult == -5)
				{
					r_2 format = (r_2) formatHolder.c;
					
					format.getClass();
					
					this.subsampleOffsetUs = format.s;
				}
			}

			I_2 pending = this.pendingMetadata;
			// Due once its time is at or below R(positionUs): with offset 1000, a group at 500
			// goes out when positionUs reaches 1500.
			if(pending != null && ((pending.b <= R(positionUs))))
			{
				I_2 metadata = this.pendingMetadata;
				
				Handler dispatchHandler = this.handler;
				if(dispatchHandler == null)
				{
					B_2 output = this.output;
					E_2 player = output.a;
					
					// Entries write into a copy of e1 that then replaces it; event 14 is queued
					// only if I() differs from M0, event 28 always, then b is called.
					F_2 builder = player.e1.a();
					
					int a = 0;
					while(true)
					{
						H_2[] entries = metadata.a;
						if(a >= entries.length)
						{
							break;
						}
						
						entries[a].l(builder);
						a++;
					}
					
					player.e1 = new G1.G_2(builder);
					
					G1.G_2 mediaMetadata = player.I();
					
					if(!mediaMetadata.equals(player.M0) == true)
					{
						player.M0 = mediaMetadata;
						player.m0.c(14, new g_2(output, 21));
					}
					
					j_2 listeners = player.m0;
					
					listeners.c(28, new g_2(metadata, 22));
					listeners.b();
				}
				
				else
				{
					dispatchHandler.obtainMessage(1, metadata).sendToTarget();
				}
				
				this.pendingMetadata = null;
				shouldDecode = true;
			}
			
			else
			{
				shouldDecode = false;
			}

			// Output ends only after input has ended and the last pending group has been
			// delivered.
			if(this.inputEnded && this.pendingMetadata == null)
			{
				this.outputStreamEnded = true;
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		// Repeats the inline delivery from v on the handler's looper; any message other than 1
		// throws IllegalStateException.
		if(msg.what == 1)
		{
			I_2 metadata = (I_2) msg.obj;
			
			B_2 output = this.output;
			E_2 player = output.a;
			
			F_2 builder = player.e1.a();
			
			int a = 0;
			while(true)
			{
				H_2[] entries = metadata.a;
				if(a >= entries.length)
				{
					break;
				}
				
				entries[a].l(builder);
				a++;
			}
			
			player.e1 = new G1.G_2(builder);
			
			G1.G_2 mediaMetadata = player.I();
			
			if(!mediaMetadata.equals(player.M0) == true)
			{
				player.M0 = mediaMetadata;
				player.m0.c(14, new g_2(output, 21));
			}
			
			j_2 listeners = player.m0;
			
			listeners.c(28, new g_2(metadata, 22));
			listeners.b();
			
			return true;
		}
		
		throw new IllegalStateException();
	}
	
	@Override
	public boolean c()
	{
		return true;
	}

	@Override
	public boolean d()
	{
		return this.outputStreamEnded;
	}

	@Override
	public final void H()
	{
		this.pendingMetadata = null;
		this.decoder = null;
		this.streamOffsetUs = -9223372036854775807L;
	}

	@Override
	public final void J(long positionUs, boolean resetPositionRequired)
	{
		this.pendingMetadata = null;
		this.inputEnded = false;
		this.outputStreamEnded = false;
	}

	@Override
	public final void O(r_2[] formats, long offsetUs, long streamOffsetUs, G_2 unused)
	{
		r_2 format = formats[0];
		this.decoder = this.decoderFactory.a(format);
		
		I_2 pending = this.pendingMetadata;
		
		if(pending != null)
		{
			long base = this.streamOffsetUs;
			long timeUs = pending.b;
			// Keeps the absolute time: old offset 1000, time 500 and new offset 1200 give 1000 +
			// 500 - 1200 = 300, still absolute 1500.
			long adjusted = (base + timeUs) - streamOffsetUs;
			
			if(timeUs != adjusted)
			{
				pending = new I_2(adjusted, pending.a);
			}
			
			this.pendingMetadata = pending;
		}
		
		this.streamOffsetUs = streamOffsetUs;
	}

	public final long R(long offsetTimeUs)
	{
		k_2.i(offsetTimeUs != -9223372036854775807L);
		k_2.i(this.streamOffsetUs != -9223372036854775807L);
		
		return offsetTimeUs - this.streamOffsetUs;
	}

	/**
	 * Entries whose wrapped format the factory accepts are decoded again from their bytes and
	 * recursed into; all others are appended, so nesting of any depth ends up as a flat, ordered
	 * list.
	 */
	public final void decodeMetadata(I_2 entry, ArrayList output)
	{
		for(int a = 0; a < entry.a.length; a++)
		{
			H_2[] entries = entry.a;
			H_2 metadata = entries[a];
			r_2 wrappedMetadataFormat = metadata.k();
			
			a_2 factory;
			if(wrappedMetadataFormat != null && ((factory = this.decoderFactory).b(wrappedMetadataFormat) == true))
			{
				Z3.I_2 decoder = factory.a(wrappedMetadataFormat);
				
				byte[] wrappedMetadataBytes = entries[a].D();
				wrappedMetadataBytes.getClass();
				
				// Reuses the shared inputBuffer, which v has already decoded before calling this
				// method.
				u2.a_2 buffer = this.inputBuffer;
				buffer.f();
				
				int bytesLength = wrappedMetadataBytes.length;
				buffer.i(bytesLength);
				
				ByteBuffer outBuffer = buffer.e;
				outBuffer.put(wrappedMetadataBytes);
				
				buffer.k();
				
				I_2 nestedMetadata = decoder.o(buffer);
				
				if(nestedMetadata != null)
				{
					decodeMetadata(nestedMetadata, output);
				}
			}
			
			else
			{
				output.add(entries[a]);
			}
		}
	}
}
